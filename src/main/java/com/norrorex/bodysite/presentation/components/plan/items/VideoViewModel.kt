/*
 * Wraps a single video item with a thumbnail model and a completion checkbox.
 */
package com.norrorex.bodysite.presentation.components.plan.items

import android.databinding.ObservableField

import com.norrorex.bodysite.dal.models.program.ProgramItem
import com.norrorex.bodysite.dal.models.program.task.TaskAnswer

class VideoViewModel(val video: ProgramItem.Video, val listener: VideoListener) {
    /**
     * Creating this starts the thumbnail load, so a Vimeo lookup begins as soon as the view model
     * is built.
     */
    val videoImageViewModel = VideoImageViewModel.Video(video.video, listener)
    val isChecked = ObservableField(video.completed)
    fun answer(isChecked: Boolean) {
        // Nothing is sent when the item has no plan day id.
        video.planDayObjectId?.let { listener.answer(it, TaskAnswer.Checkbox(isChecked)) }
    }
}
