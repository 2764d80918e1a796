/*
 * Wrapper that Gson decodes the custom_activities array into, one ActivityInfo per entry.
 */
package com.norrorex.bodysite.dal.models.activity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CustomActivities(
  @SerializedName("custom_activities")
  val customActivities: List<ActivityInfo>
) : Serializable
