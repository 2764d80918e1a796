package com.norrorex.bodysite.utils

import android.content.Context
import android.net.Uri
import com.norrorex.bodysite.R

/**
 * Addresses of the video hosts' pages and pictures, from the settings; init runs at application
 * start.
 */
object VideoUtils {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun vimeoUrl(id: String): Uri = Uri.parse(context.getString(R.string.vimeo_video_url, id))

    fun youtubeThumbnail(id: String): Uri = Uri.parse(context.getString(R.string.youtube_thumbnail_url, id))
}
