/*
 * Extends the to-do callbacks with playback and Vimeo thumbnail lookup, so video items can also
 * send answers.
 */
package com.norrorex.bodysite.presentation.components.plan.items

import com.norrorex.bodysite.dal.models.program.Video
import com.norrorex.bodysite.dal.models.vimeo.Pictures

import io.reactivex.Observable

interface VideoListener : ToDoListener {
    fun play(video: Video)

    /**
     * VideoImageViewModel.Video subscribes to this and uses the returned sizes to pick a
     * thumbnail.
     */
    fun loadVimeoThumbnail(id: String): Observable<Pictures>
}
