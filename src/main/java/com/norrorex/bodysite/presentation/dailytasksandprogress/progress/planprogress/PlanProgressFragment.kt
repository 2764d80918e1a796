/*
 * Displays progress for one plan. The first element of the Pair argument is passed to the view
 * model as the plan id. The view model's loading state toggles the progress view, and its progress
 * values fill the progress list. Both subscriptions are collected in disposables.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.progress.planprogress

import com.norrorex.bodysite.R
import com.norrorex.bodysite.databinding.FragmentPlanProgressBinding
import com.norrorex.bodysite.presentation.BodySiteFragment
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.rxkotlin.addTo

class PlanProgressFragment : BodySiteFragment<PlanProgressViewModel, FragmentPlanProgressBinding>(
    PlanProgressViewModel::class.java,
    R.layout.fragment_plan_progress
) {

    /**
     * Get the Plan id form the arguments bundle.
     */
    private val plan by lazy {
        if (arguments != null) {
            val key = Pair::class.java.simpleName
            if (arguments!!.containsKey(key) && arguments!!.getSerializable(key) != null) {
                // As in ProgressFragment, an absent bundle, key or value throws UnknownError. Only
                // the Long first element is used below.
                arguments!!.getSerializable(key) as Pair<Long, String>
            } else {
                throw UnknownError()
            }
        } else {
            throw UnknownError()
        }
    }

    override fun onCreatedView() {
        // Is loading.
        viewModel.isLoading.subscribe {
            RxView.visibility(viewBinding.progress).accept(it)
        }.addTo(disposables)
        // Progress.
        viewModel.getProgress(plan.first).subscribe(viewBinding.progressList::setUp).addTo(disposables)
    }
}
