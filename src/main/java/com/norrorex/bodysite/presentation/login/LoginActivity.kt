/*
 * Runs the login screen. It pre-fills the username when a string extra is passed in, and it
 * enables the login button only while the view model's validity stream emits true. Each click runs
 * the view model's login, then opens the main screen and finishes. A separate button opens
 * password reset, and every subscription joins the inherited disposables.
 */
package com.norrorex.bodysite.presentation.login

import android.content.Intent
import com.norrorex.bodysite.R
import com.norrorex.bodysite.databinding.ActivityLoginBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.main.MainActivity
import com.norrorex.bodysite.presentation.resetPassword.ResetPasswordActivity
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.rxkotlin.addTo

class LoginActivity: BodySiteActivity<LoginViewModel, ActivityLoginBinding>(
        LoginViewModel::class.java,
        R.layout.activity_login
) {

    companion object {
        val TAG = LoginActivity::class.java.simpleName
    }

    override fun onCreated() {
        // Sign-up sends a taken email here under the key "String".
        intent.getStringExtra(String::class.java.simpleName)?.let { viewModel.username.set(it) }

        viewModel.isValid.subscribe {
            viewBinding.loginButton.isEnabled = it
        }.addTo(disposables)

        RxView.clicks(viewBinding.loginButton)
                .map { Unit }
                .flatMap { viewModel.login() }
                .subscribe {
                    startActivity(Intent(this, MainActivity::class.java))
                    // Finishing removes login from the back stack, so pressing Back on the main
                    // screen does not return here.
                    finish()
                }
                .addTo(disposables)

        RxView.clicks(viewBinding.resetPasswordButton)
                .map { Unit }
                .subscribe {
                    startActivity(Intent(this, ResetPasswordActivity::class.java))
                }
                .addTo(disposables)

    }
}
