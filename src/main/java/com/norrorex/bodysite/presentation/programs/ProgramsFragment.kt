/*
 * Fragment listing plans from ProgramsViewModel that opens ProgramPreviewActivity for a tapped
 * plan.
 */
package com.norrorex.bodysite.presentation.programs

import android.content.Intent
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.program.ProgramInfo
import com.norrorex.bodysite.databinding.FragmentProgramsBinding
import com.norrorex.bodysite.presentation.BodySiteFragment
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.programs.preview.ProgramPreviewActivity
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.recyclerView.identifiable.AnimateRecyclerViewConfigurator

/**
 * The provider's plans (the Plans tab); a plan opens its preview. The list is reloaded on return.
 */
class ProgramsFragment : BodySiteFragment<ProgramsViewModel, FragmentProgramsBinding>(
    ProgramsViewModel::class.java,
    R.layout.fragment_programs
), ItemListener<ProgramInfo> {

    override fun onCreatedView() {
        // The fragment is the rows' item listener, and the list binding is disposed with the
        // fragment's lifecycle.
        viewBinding.recyclerView.apply(
            AnimateRecyclerViewConfigurator(viewModel.loadPrograms(this), context)
        ).addToLifecycleDisposables()
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume, so a plan whose status changed in its preview shows the
        // new status on return.
        viewModel.reload()
    }

    override fun clicked(item: ProgramInfo) {
        // The plan travels as a serializable extra keyed by ProgramInfo's simple name, the key
        // ProgramPreviewActivity reads.
        startActivity(Intent(context, ProgramPreviewActivity::class.java).putExtra(ProgramInfo::class.java.simpleName, item))
    }
}
