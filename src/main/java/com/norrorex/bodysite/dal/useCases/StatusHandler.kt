package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.BodySiteException
import com.norrorex.bodysite.dal.models.Status

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Passes a successful Status on as Unit and turns a failed one into an error with its message.
 */
class StatusHandler : ObservableTransformer<Status, Unit> {
    override fun apply(upstream: Observable<Status>): ObservableSource<Unit> =
        upstream.map { if (it.isSuccess) Unit else throw BodySiteException.Server(it.message) }
}
