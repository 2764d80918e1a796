/*
 * Shows the plan chosen earlier in sign-up and lets the user finish registration. init fills the
 * photo, title and HTML description from the account's plan, then hands the data on to the base
 * step.
 */
package com.norrorex.bodysite.presentation.signUp.planDetails

import android.support.v4.text.HtmlCompat
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.auth.NewAccount
import com.norrorex.bodysite.databinding.FragmentSignUpPlanDetailsBinding
import com.norrorex.bodysite.presentation.signUp.SignUpActivity
import com.norrorex.bodysite.presentation.signUp.step.SignUpStepFragment
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.addTo

class SignUpPlanDetailsFragment :
    SignUpStepFragment<SignUpPlanDetailsViewModel, FragmentSignUpPlanDetailsBinding>(SignUpPlanDetailsViewModel::class.java, R.layout.fragment_sign_up_plan_details) {
    override fun onCreatedView() {
        // If the host is not a SignUpActivity, the as? cast gives null and the click does nothing.
        viewBinding.finishButton.clicks().subscribe {
            (activity as? SignUpActivity)?.register()
        }.addTo(disposables)
    }

    override fun init(data: NewAccount) {
        Glide.with(viewBinding.photo.context).load(data.plan?.photo).into(viewBinding.photo)
        viewBinding.title.text = data.plan?.title
        // A missing description leaves the view's current text in place.
        data.plan?.description?.also { viewBinding.description.text = HtmlCompat.fromHtml(it, 0) }
        super.init(data)
    }
}
