/*
 * Callback that a plan chooser row calls with itself when tapped.
 */
package com.norrorex.bodysite.presentation.planChooser

interface PlanChooserItemListener {
    fun clicked(element: PlanChooserItem)
}
