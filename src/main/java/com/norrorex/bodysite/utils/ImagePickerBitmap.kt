/*
 * Turns each Boolean into an activity launch through RxActivityResult, then reads a bitmap from
 * the returned intent. A camera result gives the Bitmap in its "data" extra; a gallery result
 * gives a Uri, which is loaded through the content resolver.
 */
package com.norrorex.bodysite.utils

import android.app.Activity
import android.app.FragmentManager
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

import rx_activity_result2.RxActivityResult

/**
 * Picks a picture for each Boolean: from the camera when true, from the gallery when false.
 * Emits the picked bitmap; a cancelled pick emits nothing.
 */
class ImagePickerBitmap(private val fragmentManager: FragmentManager, private val activity: Activity) : ObservableTransformer<Boolean, Bitmap> {

    /**
     * Because this is flatMap, several picks can run at once, each emitting its own bitmap.
     */
    override fun apply(upstream: Observable<Boolean>): ObservableSource<Bitmap> = upstream.flatMap { camera ->
        val intent = if (camera) Intent(MediaStore.ACTION_IMAGE_CAPTURE) else Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        RxActivityResult.on(activity).startIntent(intent)
            .filter { it.resultCode() == Activity.RESULT_OK && it.data() != null }
            .flatMap { result ->
                val data = result.data()
                val bitmap = if (camera) data.extras?.get("data") as? Bitmap
                else data.data?.let { MediaStore.Images.Media.getBitmap(activity.contentResolver, it) }
                // A result that yields no bitmap becomes an empty stream, since RxJava does not
                // let null pass downstream.
                if (bitmap == null) Observable.empty() else Observable.just(bitmap)
            }
    }
}
