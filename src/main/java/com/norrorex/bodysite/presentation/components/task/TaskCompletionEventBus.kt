/*
 * Process-wide bus that announces task completion changes through one PublishSubject. Subscribers
 * receive only the events posted after they subscribe.
 */
package com.norrorex.bodysite.presentation.components.task

import com.norrorex.bodysite.dal.eventBus.EventBus
import io.reactivex.subjects.PublishSubject

object TaskCompletionEventBus: EventBus<TaskCompletionEventBus.Data> {

    private val subject = PublishSubject.create<Data>()

    override fun observe(): PublishSubject<Data> = subject

    override fun notifyChange(value: Data) {
        subject.onNext(value)
    }

    /**
     * Either id may be null.
     */
    data class Data(val taskId: Long?, val planId: Long?, val status: Boolean)

}
