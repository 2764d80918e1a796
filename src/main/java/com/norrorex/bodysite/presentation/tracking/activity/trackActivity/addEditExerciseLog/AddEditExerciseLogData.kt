/*
 * Carries the exercise, the user's weight and whether the date may change to the exercise log
 * screen, and names what that screen hands back.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditExerciseLog

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.Weight
import com.norrorex.bodysite.dal.models.activity.Activity
import com.norrorex.bodysite.dal.models.activity.ExerciseLog
import com.norrorex.bodysite.utils.Title
import java.io.Serializable

/** Logs an exercise (the date can be picked) or edits a log of it. */
sealed class AddEditExerciseLogData(val activity: Activity, val userWeight: Weight, val allowChangeDate: Boolean) : Serializable {
    /**
     * allowChangeDate is fixed by the case: true when adding, false when editing.
     */
    class Add(activity: Activity, userWeight: Weight) : AddEditExerciseLogData(activity, userWeight, true)
    class Edit(val log: ExerciseLog, activity: Activity, userWeight: Weight) : AddEditExerciseLogData(activity, userWeight, false)
}

sealed class AddEditExerciseLogResult : Serializable {
    class LogAddedOrUpdated : AddEditExerciseLogResult()
    class ActivityUpdated(val activity: Activity) : AddEditExerciseLogResult()
}

/**
 * 45.minutesTitle() formats 45 with the minutes_formatted string.
 */
fun Int.minutesTitle(): Title = Title.Formatted(R.string.minutes_formatted, this)
