/*
 * Builds a pager of child fragments with one list page per entry in statuses, then a final by-plan
 * page, and binds the tabs to it. Text typed in the search box feeds the view model's searchQuery.
 * As a PatientsProvider, the fragment hands out the view model's per-status patient stream,
 * switched to the main thread.
 */
package com.norrorex.bodysite.presentation.patients

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import com.jakewharton.rxbinding2.widget.textChanges
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.Account
import com.norrorex.bodysite.dal.models.UserStatus
import com.norrorex.bodysite.databinding.FragmentPatientsBinding
import com.norrorex.bodysite.presentation.BodySiteFragment
import com.norrorex.bodysite.presentation.patients.patientsByPlan.PatientsByPlanFragment
import com.norrorex.bodysite.presentation.patients.patientsList.PatientsListFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The provider's patients: a tab per status, searched by name, and a tab by plan.
 */
class PatientsFragment : BodySiteFragment<PatientsViewModel, FragmentPatientsBinding>(
    PatientsViewModel::class.java,
    R.layout.fragment_patients
), PatientsProvider {

    /**
     * The order sets the tabs: positions 0 to 2 map to these statuses in turn, and position 3 is
     * the by-plan page.
     */
    private val statuses = listOf(UserStatus.ACTIVATED, UserStatus.NOT_ACTIVATED, UserStatus.DEACTIVATED)

    override fun onCreatedView() {
        viewBinding.pager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            // One page more than there are statuses, for the by-plan page at the end.
            override fun getCount() = statuses.size + 1

            // getOrNull returns null past the last status, so position 3 falls through to
            // PatientsByPlanFragment; position 1, for example, gives a NOT_ACTIVATED list.
            override fun getItem(position: Int): Fragment =
                statuses.getOrNull(position)?.let { PatientsListFragment.create(it) } ?: PatientsByPlanFragment()

            override fun getPageTitle(position: Int): CharSequence =
                statuses.getOrNull(position)?.title?.string(requireContext()) ?: getString(R.string.by_plan)
        }
        // The tabs take their titles from getPageTitle above.
        viewBinding.tabs.setupWithViewPager(viewBinding.pager)
        // textChanges emits the box's current text on subscribe, so searchQuery gets a value at
        // once; the subscription ends with the fragment's lifecycle disposables.
        viewBinding.search.textChanges()
            .subscribe { viewModel.searchQuery.onNext(it.toString()) }
            .addToLifecycleDisposables()
    }

    /**
     * Results are delivered on the main thread, so a caller's subscriber can touch views directly.
     */
    override fun patientsWithStatus(status: UserStatus): Observable<List<Account>> =
        viewModel.patientsWithStatus(status).observeOn(AndroidSchedulers.mainThread())
}
