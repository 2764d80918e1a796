/*
 * Shows the account verification notice, using an email string and an after-registration flag read
 * from the launch intent, and resends the verification email when the button is clicked.
 */
package com.norrorex.bodysite.presentation.accountCreated

import android.support.v4.text.HtmlCompat

import com.norrorex.bodysite.R
import com.norrorex.bodysite.databinding.ActivityVerifyAccountBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

class VerifyAccountActivity: BodySiteActivity<VerifyAccountViewModel, ActivityVerifyAccountBinding>(VerifyAccountViewModel::class.java, R.layout.activity_verify_account) {
    /**
     * Read once on first use, from the extra keyed by Pair's simple class name; null when the
     * intent has no such extra.
     */
    private val data: Pair<String, Boolean>? by lazy {
        if (intent.hasExtra(Pair::class.java.simpleName)) {
            intent.getSerializableExtra(Pair::class.java.simpleName) as Pair<String, Boolean>
        } else {
            null
        }
    }

    override fun onCreated() {
        val text = resources.getString(R.string.verification_info, data?.first)
        viewBinding.infoText.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Without the extra this passes null rather than keeping the field's false default.
        viewModel.afterRegistration.set(data?.second)

        // When no email was passed, each click maps to an empty stream, so nothing is sent;
        // flatMap lets a second click start a request while an earlier one is still running.
        viewBinding.resendButton.clicks()
            .flatMap { data?.first?.let { viewModel.resendEmail(it) } ?: Observable.empty() }
            .subscribe().addTo(disposables)
    }
}
