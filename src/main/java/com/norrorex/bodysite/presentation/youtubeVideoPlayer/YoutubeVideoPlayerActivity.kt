package com.norrorex.bodysite.presentation.youtubeVideoPlayer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

/**
 * Hands the YouTube video id to the platform's player and closes.
 */
class YoutubeVideoPlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + intent.getStringExtra(String::class.java.simpleName))))
        finish()
    }
}
