/*
 * Shows one tab per plan. The plan list is read from the fragment arguments, and each entry
 * becomes a PlanProgressFragment page in a ViewPager with a linked TabLayout. In onCreatedView the
 * adapter is attached and the tabs are bound before the lazily read plans are handed to the
 * adapter.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.progress

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.program.PlanList
import com.norrorex.bodysite.databinding.FragmentProgressBinding
import com.norrorex.bodysite.presentation.BodySiteFragment
import com.norrorex.bodysite.presentation.dailytasksandprogress.progress.planprogress.PlanProgressFragment

class ProgressFragment : BodySiteFragment<ProgressViewModel, FragmentProgressBinding>(
    ProgressViewModel::class.java,
    R.layout.fragment_progress
) {

    /**
     * Get the Plans form the arguments bundle.
     */
    private val plans by lazy {
        if (arguments != null) {
            val key = PlanList::class.java.simpleName
            // A missing bundle, a missing key or a null value all throw UnknownError, so the
            // fragment must be created with a PlanList stored under the simple class name of
            // PlanList.
            if (arguments!!.containsKey(key) && arguments!!.getSerializable(key) != null) {
                arguments!!.getSerializable(key) as PlanList
            } else {
                throw UnknownError()
            }
        } else {
            throw UnknownError()
        }
    }

    /**
     * A View PagerAdapter.
     */
    private val adapter by lazy {
        // childFragmentManager keeps the page fragments nested inside this fragment.
        ViewPagerAdapter(childFragmentManager)
    }

    /**
     * Init.
     */
    override fun onCreatedView() {
        viewBinding.viewPager.adapter = adapter
        // The true flag makes the tabs follow adapter data changes, so the notifyDataSetChanged in
        // setUp rebuilds the tabs once the pages exist.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager, true)
        adapter.setUp(plans.plans)
    }

    /**
     * View pager adapter.
     */
    inner class ViewPagerAdapter(supportFragmentManager: FragmentManager) : FragmentStatePagerAdapter(supportFragmentManager) {

        /**
         * List of fragments to display.
         */
        private var fragments: List<Fragment> = emptyList()

        /**
         * Get an item at a certain [position].
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * Get the number of items.
         */
        override fun getCount() = fragments.size

        /**
         * Set up.
         */
        fun setUp(plans: List<Pair<Long, String>>) {
            fragments = plans.map { plan ->
                val fragment = PlanProgressFragment()
                // Each page gets its (Long, String) pair under the simple name of Pair, which is
                // the key PlanProgressFragment reads.
                fragment.arguments = Bundle().also { arguments -> arguments.putSerializable(Pair::class.java.simpleName, plan) }
                fragment
            }
            notifyDataSetChanged()
        }
    }
}
