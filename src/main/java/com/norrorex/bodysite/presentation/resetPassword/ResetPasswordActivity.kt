/*
 * Reset password screen. The button is enabled only while the email passes validation, and a click
 * requests a reset, then shows a toast and closes.
 */
package com.norrorex.bodysite.presentation.resetPassword

import android.widget.Toast
import com.norrorex.bodysite.R
import com.norrorex.bodysite.databinding.ActivityResetPasswordBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class ResetPasswordActivity : BodySiteActivity<ResetPasswordViewModel, ActivityResetPasswordBinding>(
    ResetPasswordViewModel::class.java, R.layout.activity_reset_password
) {

    override fun onCreated() {
        // Because isValid starts with false, the button stays disabled until the first valid
        // email.
        viewModel.isValid.subscribe { viewBinding.resetButton.isEnabled = it }.addTo(disposables)

        viewBinding.resetButton.clicks()
            .flatMap { viewModel.resetPassword() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Toast.makeText(this, R.string.reset_password_sent, Toast.LENGTH_LONG).show()
                finish()
            }
            .addTo(disposables)
    }
}
