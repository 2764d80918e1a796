/*
 * Shares PlanWeek progress changes app-wide through one PublishSubject, which emits only to
 * subscribers present when notifyChange runs.
 */
package com.norrorex.bodysite.dal.eventBus

import com.norrorex.bodysite.dal.models.program.progress.PlanWeek

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProgressChangedEventBus @Inject constructor(): EventBus<PlanWeek> {

    private val subject = PublishSubject.create<PlanWeek>()

    override fun observe(): Observable<PlanWeek> {
        // Each subscriber skips a PlanWeek equal to its previous one.
        return subject.distinctUntilChanged()
    }

    override fun notifyChange(value: PlanWeek) {
        subject.onNext(value)
    }

}
