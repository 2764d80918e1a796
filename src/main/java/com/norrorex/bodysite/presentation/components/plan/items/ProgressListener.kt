/*
 * A callback through which a progress row asks its host to show every to-do.
 */
package com.norrorex.bodysite.presentation.components.plan.items

interface ProgressListener {
    fun seeAllToDos()
}
