/*
 * Relays patient profile updates to all current subscribers through one shared PublishSubject.
 */
package com.norrorex.bodysite.dal.eventBus

import com.norrorex.bodysite.dal.models.patients.PatientProfile

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PatientUpdatedEventBus @Inject constructor() : EventBus<PatientProfile> {

    private val subject = PublishSubject.create<PatientProfile>()

    override fun observe(): Observable<PatientProfile> {
        // Each call builds its own chain, so every subscriber skips a profile equal to the last
        // one it received.
        return subject.distinctUntilChanged()
    }

    override fun notifyChange(value: PatientProfile) {
        subject.onNext(value)
    }

}
