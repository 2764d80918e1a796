package com.norrorex.bodysite.dal.useCases.message

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.messages.Message
import io.reactivex.Observable

/**
 * The messages exchanged with one receiver, oldest first; reading them marks them read.
 */
class GetConversation(val receiverId: String) : UseCase<Observable<List<Message>>>
