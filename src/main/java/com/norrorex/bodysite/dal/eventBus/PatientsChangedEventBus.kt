/*
 * Pushes each Patients value given to notifyChange straight to current subscribers through one
 * singleton PublishSubject; repeats are not filtered and nothing is replayed.
 */
package com.norrorex.bodysite.dal.eventBus

import com.norrorex.bodysite.dal.models.patients.Patients

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PatientsChangedEventBus @Inject constructor(): EventBus<Patients> {

    private val subject = PublishSubject.create<Patients>()

    override fun observe(): Observable<Patients> {
        return subject
    }

    override fun notifyChange(value: Patients) {
        subject.onNext(value)
    }

}
