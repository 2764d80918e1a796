/*
 * Holds one period's activity data as Gson reads it. Exercises and custom activities are read
 * directly, while four optional Logs blocks stay private behind getters that turn a missing block
 * into an empty list. customActivityLogs finds a custom activity by info id and asks its Logs for
 * that period.
 */
package com.norrorex.bodysite.dal.models.activity

import com.norrorex.bodysite.presentation.components.dateNavigation.period.Period
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Everything tracked for a period: the exercises, the custom activities and the logs of each kind.
 */
class Activities(
  @SerializedName("exercises")
  val activities: MutableList<Activity>,
  @SerializedName("custom_activities")
  val customActivities: Array<CustomActivity>,
  private val water: Logs?,
  private val sleep: Logs?,
  private val steps: Logs?,
  private val exercise: Logs?
) : Serializable {
  val waterLogs get() = water?.waterLogs.orEmpty()
  val sleepLogs get() = sleep?.sleepLogs.orEmpty()
  val stepLogs get() = steps?.stepLogs.orEmpty()
  val activityLogs get() = exercise?.activityLogs.orEmpty()

  /**
   * Empty when no custom activity has this id or it has no logs. The first match wins if ids
   * repeat.
   */
  fun customActivityLogs(activityInfo: ActivityInfo, period: Period): List<ActivityLog.Custom> =
    customActivities.firstOrNull { it.info.id == activityInfo.id }?.logs?.logs(period, activityInfo).orEmpty()
}
