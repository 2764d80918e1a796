/*
 * Shows the daily tasks of one or more plans as tabbed ViewPager pages, with one PlanTasksFragment
 * per page. The PlanList is read from the fragment arguments and must be present before
 * onCreatedView runs. The inner adapter holds the page fragments that it builds from that list.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.tasks

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.program.PlanList
import com.norrorex.bodysite.databinding.FragmentTasksBinding
import com.norrorex.bodysite.presentation.BodySiteFragment
import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.PlanTasksFragment

class TasksFragment : BodySiteFragment<TasksViewModel, FragmentTasksBinding>(TasksViewModel::class.java, R.layout.fragment_tasks) {

    /**
     * Missing arguments, a missing key or a null value all end in UnknownError rather than a null
     * plan list.
     */
    private val plans by lazy {
        arguments?.let { args ->
            val key = PlanList::class.java.simpleName
            when (args.containsKey(key) && args.getSerializable(key) != null) {
                true -> args.getSerializable(key) as PlanList
                false -> null
            }
        } ?: throw UnknownError()
    }

    private val adapter by lazy {
        ViewPagerAdapter(childFragmentManager)
    }

    override fun onCreatedView() {
        viewBinding.viewPager.adapter = adapter
        viewBinding.viewPager.offscreenPageLimit = 10
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager, true)

        // With more than one plan, a null entry goes first, so an extra page without arguments
        // leads. Plans A and B give three pages (null, A, B), a single plan gives one page, and no
        // plans give none.
        if (plans.plans.size > 1) {
            adapter.setUp(mutableListOf<Pair<Long, String>?>(null).apply { addAll(plans.plans) }.toList())
        } else {
            adapter.setUp(plans.plans)
        }
    }

    inner class ViewPagerAdapter(supportFragmentManager: FragmentManager) : FragmentStatePagerAdapter(supportFragmentManager) {

        private var fragments: List<Fragment> = listOf()

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = fragments.size

        fun setUp(plans: List<Pair<Long, String>?>) {
            fragments = plans.map { plan: Pair<Long, String>? ->
                PlanTasksFragment().apply {
                    // Each plan pair is stored under the Pair class's simple name, and the null
                    // entry leaves its fragment without arguments.
                    if (plan != null) {
                        arguments = Bundle().apply {
                            putSerializable(Pair::class.java.simpleName, plan)
                        }
                    }
                }
            }
            notifyDataSetChanged()
        }
    }
}
