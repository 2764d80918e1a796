/*
 * Drives the password step of sign-up. The view model's isValid stream sets whether the next
 * button is enabled, and a click asks the hosting SignUpActivity for the next step. Both
 * subscriptions are collected in disposables.
 */
package com.norrorex.bodysite.presentation.signUp.password

import com.norrorex.bodysite.R
import com.norrorex.bodysite.databinding.FragmentSignUpPasswordBinding
import com.norrorex.bodysite.presentation.signUp.SignUpActivity
import com.norrorex.bodysite.presentation.signUp.step.SignUpStepFragment
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class SignUpPasswordFragment : SignUpStepFragment<SignUpPasswordViewModel, FragmentSignUpPasswordBinding>(
    SignUpPasswordViewModel::class.java,
    R.layout.fragment_sign_up_password
) {

    /**
     * Because of the as? cast, a click does nothing when the host isn't a SignUpActivity, and
     * throttleFirst drops repeat clicks within one second.
     */
    override fun onCreatedView() {
        // isValid -> nextButton.isEnabled
        viewModel.isValid
            .subscribe { viewBinding.nextButton.isEnabled = it }
            .addTo(disposables)

        // CLICK - nextButton -> (activity as? SignUpActivity)?.nextStep()
        viewBinding.nextButton
            .clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (activity as? SignUpActivity)?.nextStep() }
            .addTo(disposables)
    }

}
