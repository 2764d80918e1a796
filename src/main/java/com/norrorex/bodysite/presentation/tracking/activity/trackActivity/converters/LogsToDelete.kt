/*
 * Maps each emission of activities, activity type and period into a DeleteActivityLogs command
 * holding the ids of every log of that type, ready for a subscriber to delete as one set.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity.converters

import com.norrorex.bodysite.dal.models.activity.Activities
import com.norrorex.bodysite.dal.useCases.tracking.activity.DeleteActivityLogs
import com.norrorex.bodysite.presentation.components.dateNavigation.period.Period
import com.norrorex.bodysite.presentation.tracking.activity.activityChooser.ActivityType

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class LogsToDelete : ObservableTransformer<Pair<Pair<Activities, ActivityType>, Period>, DeleteActivityLogs> {

    override fun apply(upstream: Observable<Pair<Pair<Activities, ActivityType>, Period>>): ObservableSource<DeleteActivityLogs> {
        return upstream.map {
            // The period is read only for Custom, to narrow custom logs; the other types take all
            // their logs.
            val (logs, activityType) = it.first
            (
                when (activityType) {
                    is ActivityType.Water -> logs.waterLogs
                    is ActivityType.Exercise -> logs.activityLogs
                    is ActivityType.Steps -> logs.stepLogs
                    is ActivityType.Sleep -> logs.sleepLogs
                    is ActivityType.Custom -> logs.customActivityLogs(activityType.activityInfo, it.second)
                }
            ).map { it.id }
                .toTypedArray()
                .let {
                    // An empty collection still emits a command, carrying a zero-length id array.
                    DeleteActivityLogs(activityType, it)
                }
        }
    }
}
