/*
 * Holds the bindable state for one exercise: a completion checkbox, the metrics as one line, and
 * images from the converter laid out as an optional main image plus a left and a right thumbnail.
 * Checking the box sends a checkbox answer through the video listener.
 */
package com.norrorex.bodysite.presentation.components.plan.items

import android.databinding.ObservableField
import android.net.Uri

import com.norrorex.bodysite.dal.models.program.ProgramItem
import com.norrorex.bodysite.dal.models.program.task.TaskAnswer
import com.norrorex.bodysite.presentation.components.plan.converters.ExerciseToVideoImagesConverter

class ExerciseViewModel(val exercise: ProgramItem.Exercise, val videoListener: VideoListener) {
    val isChecked = ObservableField(exercise.completed)

    val videoImages: List<VideoImageViewModel> = ExerciseToVideoImagesConverter(videoListener).convert(exercise)
    val mainImageViewModel: VideoImageViewModel? = videoImages.firstOrNull()
    /**
     * With three images the main one is index 0, left is 1 and right is 2; with two images the
     * main is hidden, so left is 0 and right is 1.
     */
    val leftImageViewModel: VideoImageViewModel? = if (mainImageVisible) videoImages.getOrNull(1) else videoImages.firstOrNull()
    val rightImage: ObservableField<Uri>? = if (mainImageVisible) videoImages.getOrNull(2)?.thumbnail else videoImages.getOrNull(1)?.thumbnail

    val metrics = exercise.metrics.joinToString(" ")

    // The main image is shown only for an odd number of images; the rest are shown as thumbnail pairs
    val mainImageVisible: Boolean get() = videoImages.size % 2 == 1
    val thumbnailsVisible: Boolean get() = videoImages.size > 1

    fun answer(isChecked: Boolean) {
        // Items without a plan day id send nothing.
        exercise.planDayObjectId?.let { videoListener.answer(it, TaskAnswer.Checkbox(isChecked)) }
    }
}
