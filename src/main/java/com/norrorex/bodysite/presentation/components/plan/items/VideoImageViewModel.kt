/*
 * Gives each image or video a thumbnail URI for binding and plays videos on request.
 */
package com.norrorex.bodysite.presentation.components.plan.items

import android.databinding.ObservableField
import android.net.Uri
import android.view.View

import com.norrorex.bodysite.utils.VideoUtils

sealed class VideoImageViewModel(val listener: VideoListener) {
    /**
     * The value is Uri.EMPTY until a subclass sets it; for Vimeo that happens later, when the
     * pictures arrive.
     */
    var thumbnail: ObservableField<Uri> = ObservableField(Uri.EMPTY)

    val isVideo: Boolean get() = this is Video
    /**
     * Image entries ignore taps.
     */
    fun play(view: View) { if (this is Video) listener.play(video) }

    class Image(val url: String, listener: VideoListener) : VideoImageViewModel(listener) {
        init {
            thumbnail.set(Uri.parse(url))
        }
    }

    class Video(val video: com.norrorex.bodysite.dal.models.program.Video, listener: VideoListener) : VideoImageViewModel(listener) {
        init {
            when (video) {
                is com.norrorex.bodysite.dal.models.program.Video.Vimeo -> {
                    // Picks the middle-sized picture and strips its query string
                    listener.loadVimeoThumbnail(video.id).subscribe {
                        // For example, with four sizes the index is 3 / 2 = 1, and with five sizes
                        // it is 2.
                        thumbnail.set(Uri.parse(it.sizes[it.sizes.lastIndex / 2].link.substringBefore("?")))
                    }
                }
                is com.norrorex.bodysite.dal.models.program.Video.Youtube -> {
                    // The URI comes from VideoUtils, built from the video id.
                    thumbnail.set(VideoUtils.youtubeThumbnail(video.id))
                }
                is com.norrorex.bodysite.dal.models.program.Video.File -> {
                    // A file video uses its own URL as the thumbnail.
                    thumbnail.set(Uri.parse(video.url))
                }
                is com.norrorex.bodysite.dal.models.program.Video.Wistia -> {
                    thumbnail.set(Uri.parse(video.thumbnailUrl))
                }
            }
        }
    }
}
