package com.norrorex.bodysite.presentation.components

import android.support.annotation.DrawableRes
import com.norrorex.bodysite.utils.Titled

/** A row of an icon and its title. */
interface IconWithText : Titled {
    @get:DrawableRes
    val icon: Int
}
