/*
 * Shows a two-tab pager of today's tasks and progress, and plays confetti once all tasks are done.
 * onCreated wires the back button and attaches the adapter to the pager and tabs. It then rebuilds
 * both fragments each time planIds emits. A second subscription to the progress event bus triggers
 * the confetti, and all subscriptions go into disposables.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress

import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.program.PlanList
import com.norrorex.bodysite.databinding.ActivityDailyTasksAndProgressBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.dailytasksandprogress.progress.ProgressFragment
import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.TasksFragment
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.addTo
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class DailyTasksAndProgressActivity : BodySiteActivity<DailyTaskAndProgressViewModel, ActivityDailyTasksAndProgressBinding>(DailyTaskAndProgressViewModel::class.java, R.layout.activity_daily_tasks_and_progress) {

    /**
     * Created on first use in onCreated and bound to the activity's support fragment manager.
     */
    private val adapter: ViewPagerAdapter by lazy { ViewPagerAdapter(supportFragmentManager) }

    override fun onCreated() {
        viewBinding.backButton
                .clicks()
                .subscribe { onBackPressed() }
                .addTo(disposables)

        viewBinding.viewPager.adapter = adapter
        // Passing true turns on auto-refresh, so the tabs are rebuilt from getPageTitle whenever
        // setPages calls notifyDataSetChanged.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager, true)

        // Both fragments get the same PlanList under its simple class name as the key.
        viewModel.planIds()
                .subscribe { plans ->
                    adapter.setPages(listOf(
                            Pair(TasksFragment().apply { arguments = Bundle().apply { putSerializable(PlanList::class.java.simpleName, plans) } }, getString(R.string.today_to_dos)),
                            Pair(ProgressFragment().apply { arguments = Bundle().apply { putSerializable(PlanList::class.java.simpleName, plans) } }, getString(R.string.progress))
                    ))
                }
                .addTo(disposables)

        // Fires only when at least one task exists and every task is done. For example, 3 of 3
        // shows confetti, while 2 of 3 and 0 of 0 do not.
        viewModel.progressChangedEventBus
                .observe()
                .filter { it.completedTasks != 0 && it.completedTasks == it.totalTasks }
                .subscribe { showConfetti() }
                .addTo(disposables)
    }

    /**
     * Streams 50 particles per second for 12 seconds in all directions from a line just above the
     * view that reaches 50 pixels past each side. Each particle lives up to 5 seconds.
     */
    private fun showConfetti() {
        viewBinding.konfettiView.build()
                .addColors(listOf("#F26644", "#FFC65B", "#4CC1D8", "#7AC6A3", "#93638C")
                        .map { Color.parseColor(it) })
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(5000L)
                .addShapes(Shape.RECT)
                .addSizes(Size(12))
                .setPosition(-50f, viewBinding.konfettiView.width + 50f, -50f, -50f)
                .streamFor(50, 12000L)
    }

    /**
     * Holds the pages as fragment and title pairs. The list starts empty, so the pager shows
     * nothing until the first PlanList arrives.
     */
    inner class ViewPagerAdapter(supportFragmentManager: FragmentManager) : FragmentStatePagerAdapter(supportFragmentManager) {
        private var pages: List<Pair<Fragment, String>> = listOf()

        override fun getItem(position: Int): Fragment = pages[position].first

        override fun getCount(): Int = pages.size

        fun setPages(pages: List<Pair<Fragment, String>>) {
            this.pages = pages
            // Without this call the pager would keep its cached count and fragments.
            notifyDataSetChanged()
        }

        override fun getPageTitle(position: Int): CharSequence? = pages[position].second

        // Pages set again replace the shown ones, so a reload shows.
        override fun getItemPosition(item: Any): Int = POSITION_NONE
    }
}
