package com.norrorex.bodysite.dal.useCases.message

import com.norrorex.bodysite.core.useCase.UseCase
import io.reactivex.Observable

/**
 * The unread messages over all conversations; 0 while messaging is disabled.
 */
class UnreadMessagesCount : UseCase<Observable<Int>>
