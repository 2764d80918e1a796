/*
 * Runs the email step of sign-up. It enables the next button while the view model reports a valid
 * email, and a tap advances the hosting SignUpActivity. On submit it first checks whether the
 * email is available: if it is, the view model's submit stores it in the account; if not, the
 * login screen opens with that email and this activity finishes. Every subscription goes into
 * disposables, so it is cleared with them.
 */
package com.norrorex.bodysite.presentation.signUp.email

import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.auth.NewAccount
import com.norrorex.bodysite.databinding.FragmentSignUpEmailBinding
import com.norrorex.bodysite.presentation.login.LoginActivity
import com.norrorex.bodysite.presentation.signUp.SignUpActivity
import com.norrorex.bodysite.presentation.signUp.step.SignUpStepFragment
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class SignUpEmailFragment : SignUpStepFragment<SignUpEmailViewModel, FragmentSignUpEmailBinding>(
    SignUpEmailViewModel::class.java, R.layout.fragment_sign_up_email
) {

    override fun onCreatedView() {
        viewModel.isValid.subscribe { viewBinding.nextButton.isEnabled = it }.addTo(disposables)

        // throttleFirst passes the first tap and drops any more taps within one second, so a
        // double tap calls nextStep only once.
        viewBinding.nextButton.clicks().throttleFirst(1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (activity as? SignUpActivity)?.nextStep() }
            .addTo(disposables)

        // Show the keyboard for the email input
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.
            toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    /**
     * A failed check emits nothing once the error handler has run, so the step stays.
     */
    override fun submit(data: NewAccount) = viewModel.checkEmailAvailability()
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap {
            if (it) viewModel.submit(data)
            else run {
                // Email is already taken: continue with login instead
                viewModel.email.get()?.let { email ->
                    activity?.let {
                        val intent = Intent(it, LoginActivity::class.java)
                        // The extra is keyed by String's simple name, so the login screen must
                        // read it with that same key.
                        intent.putExtra(String::class.java.simpleName, email)
                        it.startActivity(intent)
                        it.finish()
                    }
                }
                // empty completes without a value, so nothing after submit receives a Unit when
                // the email is taken.
                Observable.empty<Unit>()
            }
        }
}
