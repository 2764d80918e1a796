/*
 * Base fragment for one sign-up step: init and submit pass the shared NewAccount straight to the
 * step's view model, and submit returns that view model's Observable.
 */
package com.norrorex.bodysite.presentation.signUp.step

import android.databinding.ViewDataBinding
import com.norrorex.bodysite.dal.models.auth.NewAccount
import com.norrorex.bodysite.presentation.BodySiteFragment
import io.reactivex.Observable

abstract class SignUpStepFragment<VM: SignUpStepViewModel, VB : ViewDataBinding>(
    classType: Class<VM>,
    layout: Int
) :
    BodySiteFragment<VM, VB>(classType, layout) {

    open fun init(data: NewAccount) {
        viewModel.init(data)
    }

    open fun submit(data: NewAccount): Observable<Unit> {
        return viewModel.submit(data)
    }

}
