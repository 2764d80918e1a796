package com.norrorex.bodysite.utils.recyclerView

/**
 * A list item that is itself its layout's viewModel.
 */
interface IsViewModel
