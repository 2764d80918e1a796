/*
 * Gson model of one activity choice that accepts camelCase or snake_case keys and exposes its name
 * as a plain text title, so it can be shown wherever a Titled item is expected.
 */
package com.norrorex.bodysite.dal.models.activity

import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Activity(
  @SerializedName(value = "activityID", alternate = ["activity_id"])
  val id: String,
  @SerializedName(value = "activityTitle", alternate = ["activity_title"])
  val name: String,
  @SerializedName("favorite_activity")
  val isFavorite: Boolean?,
  @SerializedName(value = "metsValue", alternate = ["mets_value"])
  val metsValue: Double
) : Titled, Serializable {
  override val title: Title
    get() = Title.Text(name)
}
