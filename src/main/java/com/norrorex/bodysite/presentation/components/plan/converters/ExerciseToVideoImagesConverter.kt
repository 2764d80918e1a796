/*
 * Turns an exercise into the media rows shown for it, each wired to the same VideoListener.
 */
package com.norrorex.bodysite.presentation.components.plan.converters

import com.norrorex.bodysite.dal.models.program.ProgramItem
import com.norrorex.bodysite.presentation.components.plan.items.VideoImageViewModel
import com.norrorex.bodysite.presentation.components.plan.items.VideoListener
import com.norrorex.bodysite.utils.Converter

/**
 * The exercise's video first, when it has one, then its images.
 */
class ExerciseToVideoImagesConverter(private val listener: VideoListener) : Converter<ProgramItem.Exercise, List<VideoImageViewModel>> {
    /**
     * listOfNotNull drops a missing video: an exercise with no video and three images gives three
     * Image rows, and one with a video and three images gives four rows with the Video first.
     */
    override fun convert(value: ProgramItem.Exercise): List<VideoImageViewModel> =
            listOfNotNull(value.video?.let { VideoImageViewModel.Video(it, listener) }) +
                    value.images.map { VideoImageViewModel.Image(it, listener) }
}
