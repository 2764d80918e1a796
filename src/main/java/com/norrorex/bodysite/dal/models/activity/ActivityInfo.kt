/*
 * Gson model of a user-defined activity, holding its title, record id and units.
 */
package com.norrorex.bodysite.dal.models.activity

import com.norrorex.bodysite.core.gson.StatusTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The status value is mapped to a nullable Boolean by StatusTypeAdapter, and the id is read from
 * recordID or activity_id.
 */
data class ActivityInfo(
  @SerializedName(value = "activityTitle", alternate = ["activity_title"])
  val name: String,
  @SerializedName(value = "recordID", alternate= ["activity_id"])
  val id: String,
  @SerializedName("units")
  val units: String,
  @SerializedName("status")
  @JsonAdapter(StatusTypeAdapter::class)
  val isActive: Boolean?
) : Serializable
