/*
 * Shows a list of tasks for one plan, optionally taken from the fragment arguments. The view
 * model's loading stream drives the progress view's visibility, and the tasks stream fills the
 * adapter. Week changes from the view model are passed on to the progress event bus. Every
 * subscription is added to the shared disposables.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks

import android.support.v7.widget.LinearLayoutManager
import com.norrorex.bodysite.R
import com.norrorex.bodysite.presentation.BodySiteFragment
import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.adapter.TasksAdapter
import com.norrorex.bodysite.databinding.FragmentPlanTasksBinding
import com.jakewharton.rxbinding2.view.visibility
import io.reactivex.rxkotlin.addTo

class PlanTasksFragment : BodySiteFragment<PlanTasksViewModel, FragmentPlanTasksBinding>(PlanTasksViewModel::class.java, R.layout.fragment_plan_tasks) {

    /**
     * The plan stays null unless the arguments hold a non-null serializable under the simple name
     * of Pair. The cast to Pair<Long, String> is unchecked.
     */
    private val plan by lazy {
        if (arguments != null
                && arguments!!.containsKey(Pair::class.java.simpleName)
                && arguments!!.getSerializable(Pair::class.java.simpleName) != null) {
            arguments!!.getSerializable(Pair::class.java.simpleName) as Pair<Long, String>
        } else {
            null
        }
    }

    private val adapter by lazy {
        TasksAdapter(viewModel)
    }

    override fun onCreatedView() {
        viewModel.isLoading()
                .subscribe {
                    viewBinding.progress.visibility().accept(it)
                }
                .addTo(disposables)

        plan?.run {
            second?.let {
                viewBinding.programTitle.text = it
            }
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = adapter

        // A null plan id is passed when there is no plan, and the title callback can overwrite the
        // title set from the plan above.
        viewModel.tasks(plan?.first, {
            viewBinding.programTitle.text = it
        })
                .subscribe(adapter::setData)
                .addTo(disposables)

        // After distinctUntilChanged, skip(1) drops the first week value, so only later changes
        // notify the bus. The filter also drops changes while the fragment is not visible.
        viewModel.planWeek
                .distinctUntilChanged()
                .skip(1)
                .filter { isVisible }
                .subscribe { week ->
                    viewModel.progressChangedEventBus.notifyChange(week)
                }
                .addTo(disposables)
    }
}
