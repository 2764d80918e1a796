package com.norrorex.bodysite.utils.recyclerView

/**
 * A list item whose layout's viewModel is the one it holds.
 */
interface HasViewModel {
    val viewModel: Any
}
