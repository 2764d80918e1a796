/*
 * Gson model of one logged entry, shared by several kinds of log. A single value field is filled
 * from whichever amount key the response carries, such as ounces, steps, hours or a generic value.
 * The exercise-only fields are nullable, and asExerciseLog turns the entry into an ExerciseLog
 * only when all of them are present.
 */
package com.norrorex.bodysite.dal.models.activity

import com.norrorex.bodysite.core.gson.AltDateAdapter
import com.norrorex.bodysite.core.gson.SlashDateAdapter
import com.norrorex.bodysite.dal.models.Record
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class Log(
  @SerializedName(value = "customActivityID", alternate = ["activityID"]) val activityId: String?,
  @SerializedName("recordID") override val id: String,
  @SerializedName("logDate")
  @JsonAdapter(SlashDateAdapter::class) val date: Date,
  @SerializedName(value = "totalOzs", alternate = ["totalSteps", "logHours", "logValue"])
  val value: Double = 0.0,
  @SerializedName("source") val dataSource: LogDataSource?,
  @SerializedName("activityTitle") val activityTitle: String?,
  @SerializedName("caloriesBurned") val caloriesBurned: Double?,
  @SerializedName("timeMinutes") val minutes: Int?,
  @SerializedName("weightkg") val weightKg: Double?,
  // exercise log uses this as date
  @SerializedName("date")
  @JsonAdapter(AltDateAdapter::class) val exerciseDate: Date
) : Serializable, Record {

  /**
   * Returns null if any of the five nullable exercise fields is missing. The exercise date comes
   * from the separate date key, not from logDate.
   */
  fun asExerciseLog(): ExerciseLog? {
    return if (activityId != null && activityTitle != null && caloriesBurned != null && minutes != null && weightKg != null)
      ExerciseLog(activityId, id, activityTitle, caloriesBurned, exerciseDate, minutes, weightKg)
    else
      null
  }
}
