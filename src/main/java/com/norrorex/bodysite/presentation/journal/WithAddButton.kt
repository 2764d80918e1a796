package com.norrorex.bodysite.presentation.journal

/**
 * A journal tab that acts on the journal's "+" button.
 */
interface WithAddButton {
    fun onAddClick()
}
