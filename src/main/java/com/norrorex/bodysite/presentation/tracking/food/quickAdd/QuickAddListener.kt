/*
 * Callbacks from the quick-add screen: missing calories, a finished save, and a request to edit
 * one value.
 */
package com.norrorex.bodysite.presentation.tracking.food.quickAdd

import com.norrorex.bodysite.dal.models.food.Macro
import com.norrorex.bodysite.utils.Title

interface QuickAddListener {
    fun showCalorieMissingError()
    fun onSaved(macro: Macro)
    fun onChangeValueClicked(title: Title, action: (Macro, Double) -> Unit)
}
