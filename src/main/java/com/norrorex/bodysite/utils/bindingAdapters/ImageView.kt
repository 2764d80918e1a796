/*
 * Binds an image view's picture from XML: a drawable resource is set directly, while a Uri is
 * loaded by Glide.
 */
package com.norrorex.bodysite.utils.bindingAdapters

import android.databinding.BindingAdapter
import android.net.Uri
import android.support.annotation.DrawableRes
import android.widget.ImageView

import com.bumptech.glide.Glide

/**
 * The two setSource overloads share one attribute; the type of the bound value picks which one
 * runs.
 */
@BindingAdapter("source")
fun setSource(view: ImageView, @DrawableRes source: Int) {
    view.setImageResource(source)
}

@BindingAdapter("source")
fun setSource(view: ImageView, source: Uri?) {
    Glide.with(view).load(source).into(view)
}

@BindingAdapter("drawable")
fun setDrawable(view: ImageView, @DrawableRes drawable: Int) {
    view.setImageResource(drawable)
}
