/*
 * Wraps an HTML note item with a completion checkbox and reports its checked state to the
 * listener.
 */
package com.norrorex.bodysite.presentation.components.plan.items

import android.databinding.ObservableField

import com.norrorex.bodysite.dal.models.program.ProgramItem
import com.norrorex.bodysite.dal.models.program.task.TaskAnswer

class HtmlNoteViewModel(val html: ProgramItem.Html, val listener: ToDoListener) {
    val isChecked = ObservableField(html.completed)
    fun answer(isChecked: Boolean) {
        // The answer is sent only when the note has a plan day id.
        html.planDayObjectId?.let { listener.answer(it, TaskAnswer.Checkbox(isChecked)) }
    }
}
