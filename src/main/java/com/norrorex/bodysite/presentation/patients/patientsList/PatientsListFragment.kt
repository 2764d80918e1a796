/*
 * Shows the patients with one user status as an animated list. The status travels in the fragment
 * arguments, and the parent fragment supplies the matching patients, which are pushed into the
 * view model. Clicks are handed to the hosting activity, and both subscriptions are tied to the
 * view lifecycle.
 */
package com.norrorex.bodysite.presentation.patients.patientsList

import android.os.Bundle
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.Account
import com.norrorex.bodysite.dal.models.UserStatus
import com.norrorex.bodysite.databinding.FragmentPatientsListBinding
import com.norrorex.bodysite.presentation.BodySiteFragment
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.main.PatientShowing
import com.norrorex.bodysite.presentation.patients.PatientsProvider
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.extensions.cast
import com.norrorex.bodysite.utils.recyclerView.identifiable.AnimateRecyclerViewConfigurator
import com.norrorex.bodysite.utils.extensions.using

class PatientsListFragment : BodySiteFragment<PatientsListViewModel, FragmentPatientsListBinding>(
    PatientsListViewModel::class.java,
    R.layout.fragment_patients_list
), ItemListener<Account> {

    companion object {
        fun create(userStatus: UserStatus): PatientsListFragment {
            val fragment = PatientsListFragment()
            val arguments = Bundle()
            // The key is the simple name of UserStatus, and onCreatedView reads the same key, so
            // both places must stay in step.
            arguments.putSerializable(UserStatus::class.java.simpleName, userStatus)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreatedView() {
        (arguments?.run {
            // If the arguments are missing or hold no status under this key, the whole block is
            // skipped and neither subscription is made.
            UserStatus::class.java.simpleName
                .takeIf { containsKey(it) && getSerializable(it) != null }
                ?.let { getSerializable(it) as UserStatus }
        })?.also { status ->
            parentFragment.cast<PatientsProvider>().using {
                // The parent fragment, expected to be a PatientsProvider, supplies the patients
                // for this status, which go into viewModel.patients, the subject that
                // loadPatientItems reads.
                patientsWithStatus(status)
                    .subscribe(viewModel.patients::onNext)
                    .apply(::addToLifecycleDisposables)
            }
            viewBinding.recyclerView.apply(
                AnimateRecyclerViewConfigurator(
                    viewModel.loadPatientItems(this),
                    context
                )
            ).apply(::addToLifecycleDisposables)
        }
    }

    /**
     * Because of the safe cast, a click does nothing when the activity is not a PatientShowing.
     */
    override fun clicked(item: Account) {
        (activity as? PatientShowing)?.showPatient(item)
    }
}
