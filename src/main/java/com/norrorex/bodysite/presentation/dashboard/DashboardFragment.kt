/*
 * Shows the dashboard's status rows by feeding the view model's items stream into the recycler
 * view.
 */
package com.norrorex.bodysite.presentation.dashboard

import com.norrorex.bodysite.R
import com.norrorex.bodysite.databinding.FragmentDashboardBinding
import com.norrorex.bodysite.presentation.BodySiteFragment
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.recyclerView.identifiable.AnimateRecyclerViewConfigurator

class DashboardFragment : BodySiteFragment<DashboardViewModel, FragmentDashboardBinding>(
    DashboardViewModel::class.java,
    R.layout.fragment_dashboard
) {
    override fun onCreatedView() {
        // The configurator follows items, and the disposable it returns is added to the fragment's
        // lifecycle disposables.
        viewBinding.recyclerView.apply(
            AnimateRecyclerViewConfigurator(viewModel.items, context)
        ).addToLifecycleDisposables()
    }
}
