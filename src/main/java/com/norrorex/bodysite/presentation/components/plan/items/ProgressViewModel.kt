/*
 * Tracks how many to-do tasks are completed out of the total, starting from the counts in the
 * progress model and moving by one as tasks are checked or unchecked.
 */
package com.norrorex.bodysite.presentation.components.plan.items

import android.databinding.ObservableField
import android.view.View

import com.norrorex.bodysite.dal.models.program.Progress

class ProgressViewModel(val progress: Progress, val listener: ProgressListener) {
    var current: ObservableField<Float> = ObservableField(progress.numberOfCompletedTasks.toFloat())
    var max: ObservableField<Float> = ObservableField(progress.numberOfTasks.toFloat())

    fun done() {
        // If the value is unset, done yields 1.
        current.set((current.get() ?: 0f) + 1)
    }

    fun undone() {
        // If the value is unset, undone yields 0.
        current.set((current.get() ?: 1f) - 1)
    }

    fun seeAllToDos(view: View) = listener.seeAllToDos()
}
