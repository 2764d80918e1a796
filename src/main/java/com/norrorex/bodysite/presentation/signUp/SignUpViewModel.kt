/*
 * Holds the sign-up step index and a finished flag as subjects the activity observes, and enrolls
 * a new account through the enrollment handler with activity tracking and error handling.
 */
package com.norrorex.bodysite.presentation.signUp

import com.norrorex.bodysite.dal.models.auth.NewAccount
import com.norrorex.bodysite.dal.useCases.EnrollPatient
import com.norrorex.bodysite.dal.useCases.EnrollPatientHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.handleError
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class SignUpViewModel @Inject constructor(
    private val errorHandler: BodySiteErrorHandler,
    private val enrollPatientHandler: EnrollPatientHandler
) : BodySiteViewModel() {

    /**
     * A default of 0 means every new subscriber sees the first step at once.
     */
    val step = BehaviorSubject.createDefault(0)
    val finished = BehaviorSubject.createDefault(false) // Used to signal when the flow is finished

    private val stepValue
        get() = step.value ?: 0

    /**
     * The step runs from 0 up to totalSteps inclusive, and only a call made at totalSteps emits
     * finished instead. Example with 5: a call at 4 moves to 5, and the next call emits finished.
     */
    fun nextStep(totalSteps: Int) {
        if (stepValue != totalSteps) {
            step.onNext(stepValue + 1)
        } else {
            finished.onNext(true)
        }
    }

    fun previousStep(): Boolean {
        if (stepValue != 0) {
            step.onNext(stepValue - 1)
            return true
        }

        return false
    }

    /**
     * The enrollment call is tracked by activityIndicator, and its errors pass through handleError
     * with the injected handler.
     */
    fun createAccount(account: NewAccount): Observable<Unit> {
        return Observable.just(EnrollPatient(account))
            .flatMap {
                enrollPatientHandler.execute(it).trackActivity(activityIndicator)
            }.handleError(errorHandler)
    }
}
