/*
 * Holds the home screen layout that Gson reads from JSON: its buttons, plus logo_img and
 * theme_color under Kotlin names.
 */
package com.norrorex.bodysite.dal.models.patients

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HomeScreen(val buttons: List<HomeScreenButton>, @SerializedName("logo_img") val logoUrl: String, @SerializedName("theme_color") val color: String): Serializable
