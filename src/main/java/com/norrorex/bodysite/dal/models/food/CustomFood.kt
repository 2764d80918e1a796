package com.norrorex.bodysite.dal.models.food

import android.graphics.Bitmap

import com.google.gson.annotations.SerializedName

/**
 * A food the user describes; the photo stays on the device.
 */
class CustomFood {
    @SerializedName("food_name")
    var foodName: String? = null
    @SerializedName("brand_name")
    var brandName: String? = null
    @SerializedName("serving_name")
    var servingName: String? = null
    val nutrition = Nutrition()
    @Transient
    var photo: Bitmap? = null
}
