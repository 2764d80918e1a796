/*
 * Screen that hands its ProgramCopy extra to ProgramCopyViewModel.start with itself as listener.
 * When the view model calls clicked, this screen opens the copy's preview and closes.
 */
package com.norrorex.bodysite.presentation.programs.copy

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.program.ProgramCopy
import com.norrorex.bodysite.dal.models.program.ProgramInfo
import com.norrorex.bodysite.databinding.ActivityProgramCopyBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.programs.preview.ProgramPreviewActivity

/**
 * A program copy in progress, started with its ProgramCopy; when done, the copy's preview opens in
 * its place.
 */
class ProgramCopyActivity : BodySiteActivity<ProgramCopyViewModel, ActivityProgramCopyBinding>(
    ProgramCopyViewModel::class.java,
    R.layout.activity_program_copy
), ItemListener<ProgramInfo> {

    override fun onCreated() {
        // The extra must be present, since a missing one fails the cast to a non-null ProgramCopy.
        viewModel.start(intent.getSerializableExtra(ProgramCopy::class.java.simpleName) as ProgramCopy, this)
    }

    override fun clicked(item: ProgramInfo) {
        // Switches to the UI thread before starting the preview and finishing, so the copy screen
        // leaves the back stack.
        runOnUiThread {
            startActivity<ProgramPreviewActivity, ProgramInfo>(item)
            finish()
        }
    }
}
