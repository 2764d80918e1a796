/*
 * Sends a message through MessagesRepository and emits the message list returned in the reply.
 */
package com.norrorex.bodysite.dal.useCases.message

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.messages.Message
import com.norrorex.bodysite.dal.models.requests.MessageParameter
import com.norrorex.bodysite.dal.repositories.MessagesRepository

import io.reactivex.Observable

import javax.inject.Inject

class SendMessageHandler @Inject constructor(private val repository: MessagesRepository) : UseCaseHandler<Observable<List<Message>>, SendMessage> {

    /**
     * receiverId goes as its own argument, while only the text is wrapped in Parameters as
     * MessageParameter. toList turns data into a List.
     */
    override fun execute(useCase: SendMessage): Observable<List<Message>> =
            repository.send(useCase.receiverId, Parameters(MessageParameter(useCase.text))).map { it.data.toList() }
}
