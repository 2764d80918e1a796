/*
 * The first plan step lists plans in a two-column grid and advances when one is tapped. Loaded
 * plans fill the adapter on the main thread. A tap stores the plan in the view model before asking
 * SignUpActivity for the next step.
 */
package com.norrorex.bodysite.presentation.signUp.plans

import android.support.v7.widget.GridLayoutManager
import com.norrorex.bodysite.R
import com.norrorex.bodysite.databinding.FragmentSignUpPlansBinding
import com.norrorex.bodysite.presentation.signUp.SignUpActivity
import com.norrorex.bodysite.presentation.signUp.step.SignUpStepFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class SignUpPlansFragment :
    SignUpStepFragment<SignUpPlansViewModel, FragmentSignUpPlansBinding>(SignUpPlansViewModel::class.java, R.layout.fragment_sign_up_plans) {

    private val plansAdapter by lazy { PlansAdapter() }

    override fun onCreatedView() {
        viewBinding.planList.layoutManager = GridLayoutManager(context, 2)
        viewBinding.planList.adapter = plansAdapter

        viewModel.getPlans()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The whole list is replaced, which is why the full refresh follows.
                    plansAdapter.items = it
                    plansAdapter.notifyDataSetChanged()
                }
                .addTo(disposables)

        // throttleFirst keeps the first tap and drops the others for one second, so taps at 0 ms
        // and 300 ms advance only once.
        plansAdapter.clickEvent.throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.plan.set(it)
                    (activity as? SignUpActivity)?.nextStep()
                }
                .addTo(disposables)
    }
}
