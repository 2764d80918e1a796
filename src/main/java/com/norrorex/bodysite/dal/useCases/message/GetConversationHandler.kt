/*
 * Loads one conversation from MessagesRepository and emits its messages as a List.
 */
package com.norrorex.bodysite.dal.useCases.message

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.messages.Message
import com.norrorex.bodysite.dal.repositories.MessagesRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetConversationHandler @Inject constructor(private val repository: MessagesRepository) : UseCaseHandler<Observable<List<Message>>, GetConversation> {

    /**
     * receiverId is passed as a plain argument, not wrapped in Parameters, and toList converts the
     * response's data.
     */
    override fun execute(useCase: GetConversation): Observable<List<Message>> = repository.messages(useCase.receiverId).map { it.data.toList() }
}
