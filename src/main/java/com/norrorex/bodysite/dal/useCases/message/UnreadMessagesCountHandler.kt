/*
 * Counts unread messages by summing newMessages over the receivers that ListReceiversHandler
 * returns.
 */
package com.norrorex.bodysite.dal.useCases.message

import com.norrorex.bodysite.core.useCase.UseCaseHandler

import io.reactivex.Observable

import javax.inject.Inject

class UnreadMessagesCountHandler @Inject constructor(private val listReceiversHandler: ListReceiversHandler) : UseCaseHandler<Observable<Int>, UnreadMessagesCount> {

    /**
     * With checkStatus true, a null value becomes an empty list and gives 0. Receivers with 2 and
     * 3 new messages give 5.
     */
    override fun execute(useCase: UnreadMessagesCount): Observable<Int> =
            listReceiversHandler.execute(ListReceivers(true)).map { it.value.orEmpty().sumOf { receiver -> receiver.newMessages } }
}
