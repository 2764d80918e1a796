/*
 * Contract for sign-up step view models: init takes the NewAccount, and submit returns an
 * Observable of Unit for the step.
 */
package com.norrorex.bodysite.presentation.signUp.step

import com.norrorex.bodysite.dal.models.auth.NewAccount
import com.norrorex.bodysite.presentation.BodySiteViewModel
import io.reactivex.Observable

abstract class SignUpStepViewModel : BodySiteViewModel() {

    abstract fun init(data: NewAccount)
    abstract fun submit(data: NewAccount): Observable<Unit>
}
