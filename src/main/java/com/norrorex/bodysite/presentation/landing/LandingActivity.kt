/*
 * Shows the landing screen, where one button opens the login screen and the other opens the
 * sign-up screen. The sign-in label comes from an HTML-formatted string resource. Both click
 * subscriptions are added to the inherited disposables, so they are released together with them.
 */
package com.norrorex.bodysite.presentation.landing

import android.content.Intent
import android.support.v4.text.HtmlCompat
import com.norrorex.bodysite.R
import com.norrorex.bodysite.databinding.ActivityLandingBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.login.LoginActivity
import com.norrorex.bodysite.presentation.signUp.SignUpActivity
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.rxkotlin.addTo

class LandingActivity: BodySiteActivity<LandingViewModel, ActivityLandingBinding>(
        LandingViewModel::class.java,
        R.layout.activity_landing
) {

    override fun onCreated() {
        val string = resources.getString(R.string.already_have_an_account)
        // Legacy mode turns the resource's inline markup into styled text on the button, rather
        // than showing the raw tags.
        viewBinding.signInButton.text = HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY)

        RxView.clicks(viewBinding.signInButton)
                .map { Unit }
                .subscribe {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
                .addTo(disposables)

        RxView.clicks(viewBinding.signUpButton)
                .map { Unit }
                .subscribe {
                    startActivity(Intent(this, SignUpActivity::class.java))
                }
                .addTo(disposables)
    }
}
