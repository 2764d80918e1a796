/*
 * Loads plans and, on submit, copies the plan picked in the fragment into the NewAccount after a
 * not-null check.
 */
package com.norrorex.bodysite.presentation.signUp.plans

import android.databinding.ObservableField
import com.norrorex.bodysite.dal.models.Plan
import com.norrorex.bodysite.dal.models.auth.NewAccount
import com.norrorex.bodysite.dal.useCases.GetPlans
import com.norrorex.bodysite.dal.useCases.GetPlansHandler
import com.norrorex.bodysite.presentation.signUp.step.SignUpStepViewModel
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.handleError
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.validation.validators.NotNullValidator
import com.norrorex.bodysite.utils.validation.validators.validate
import io.reactivex.Observable
import javax.inject.Inject

class SignUpPlansViewModel @Inject constructor(
        private val errorHandler: BodySiteErrorHandler,
        private val getPlansHandler: GetPlansHandler) : SignUpStepViewModel() {

    val plan = ObservableField<Plan>()

    override fun init(data: NewAccount) {}

    override fun submit(data: NewAccount): Observable<Unit> {
        // fromCallable defers the check until subscription and turns a validator exception into
        // onError, so the map only runs after validation; the assignment yields Unit.
        return Observable.fromCallable { plan.get().validate(NotNullValidator()) }
                .map { data.plan = plan.get() }
    }

    fun getPlans(): Observable<List<Plan>> {
        // A fresh GetPlans request runs on each subscription, its activity is tracked on
        // activityIndicator, and its errors pass through handleError.
        return Observable.just(GetPlans())
                .flatMap { getPlansHandler.execute(it).trackActivity(activityIndicator) }
                .handleError(errorHandler)
    }
}
