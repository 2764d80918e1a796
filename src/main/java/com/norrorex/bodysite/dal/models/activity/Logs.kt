/*
 * Holds a nullable list of Log entries, read by Gson from either a logs or activity_logs key, and
 * offers typed views of it. Add and delete swap in a new list, and each view wraps entries in an
 * ActivityLog variant sorted newest first.
 */
package com.norrorex.bodysite.dal.models.activity

import com.norrorex.bodysite.presentation.components.dateNavigation.period.Period
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Logs(
    @SerializedName(value = "logs", alternate = ["activity_logs"])
    var logs: List<Log>?,
    @SerializedName("data_source")
    val dataSource: LogDataSource?
) : Serializable {
    fun add(log: Log) {
        // A null list counts as empty, so the first add yields a one-element list.
        logs = logs.orEmpty() + log
    }

    fun delete(id: String) {
        // Drops every entry with a matching id; an unknown id leaves the contents unchanged.
        logs = logs.orEmpty().filter { it.id != id }
    }

    fun logs(
        period: Period,
        activityInfo: ActivityInfo
    ): List<ActivityLog.Custom> =
        logs
            .orEmpty()
            .map { ActivityLog.Custom(it, activityInfo) }
            .sortedByDescending { it.date }
            .filter { period.include(it.date) }

    val waterLogs: List<ActivityLog.Water> get() =
        logs
            .orEmpty()
            .map { ActivityLog.Water(it) }
            .sortedByDescending { it.date }

    val sleepLogs: List<ActivityLog.Sleep> get() =
        logs
            .orEmpty()
            .map { ActivityLog.Sleep(it) }
            .sortedByDescending { it.date }

    val stepLogs: List<ActivityLog.Steps> get() =
        logs
            .orEmpty()
            .map { ActivityLog.Steps(it) }
            .sortedByDescending { it.date }

    val activityLogs: List<ActivityLog.Exercise> get() =
        logs
            .orEmpty()
            .map { it.asExerciseLog() }
            .filterNotNull()
            .map { ActivityLog.Exercise(it) }
            .sortedByDescending { it.date }
}
