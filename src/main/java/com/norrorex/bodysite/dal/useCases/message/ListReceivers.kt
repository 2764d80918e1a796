package com.norrorex.bodysite.dal.useCases.message

import com.norrorex.bodysite.core.cache.CacheKey
import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.messages.MessageReceiver
import com.norrorex.bodysite.utils.Optional

import io.reactivex.Observable

/**
 * checkStatus: ask first whether messaging is enabled; when it isn't, the result is empty.
 */
class ListReceivers(val checkStatus: Boolean) : UseCase<Observable<Optional<List<MessageReceiver>>>>, CacheKey {
    override val key: String = "ListReceivers"
}
