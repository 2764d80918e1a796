/*
 * Lists the pages a home screen button can point to. Gson matches each JSON string by its
 * SerializedName, and each constant carries the drawable resource id of its icon.
 */
package com.norrorex.bodysite.dal.models.patients

import android.support.annotation.DrawableRes

import com.norrorex.bodysite.R
import com.google.gson.annotations.SerializedName

enum class Page(@DrawableRes val iconId: Int) {
    /**
     * Gson yields null for a string that matches none of these names, so a Page property can hold
     * null at runtime despite its non-null type.
     */
    @SerializedName("program") Program(R.drawable.ic_keyboard_program),
    @SerializedName("bonus_content") BonusContent(R.drawable.ic_book),
    @SerializedName("patient_progress") PatientProgress(R.drawable.ic_checkmark),
    @SerializedName("tracking") Tracking(R.drawable.ic_bar_chart),
    @SerializedName("patient_messages") PatientMessages(R.drawable.ic_chat),
    @SerializedName("profile") Profile(R.drawable.ic_settings)
}
