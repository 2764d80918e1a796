/*
 * Holds the selected plan for the details step; this step collects no new input.
 */
package com.norrorex.bodysite.presentation.signUp.planDetails

import android.databinding.ObservableField
import com.norrorex.bodysite.dal.models.Plan
import com.norrorex.bodysite.dal.models.auth.NewAccount
import com.norrorex.bodysite.presentation.signUp.step.SignUpStepViewModel
import io.reactivex.Observable
import javax.inject.Inject

class SignUpPlanDetailsViewModel @Inject constructor() : SignUpStepViewModel() {

    val plan = ObservableField<Plan>()

    /**
     * Always emits a single Unit and completes, so submitting this step never fails.
     */
    override fun submit(data: NewAccount): Observable<Unit> = Observable.just(Unit)

    override fun init(data: NewAccount) { plan.set(data.plan) }
}
