/*
 * Request carrying a receiver id and the message text to send.
 */
package com.norrorex.bodysite.dal.useCases.message

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.messages.Message
import io.reactivex.Observable

class SendMessage(val receiverId: String, val text: String) : UseCase<Observable<List<Message>>>
