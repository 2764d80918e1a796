/*
 * Describes what the add/edit activity log screen works on: the sealed Add and Edit cases carry
 * the activity type, Edit also the log being changed, and the converter picks the unit label each
 * type is entered in.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditActivityLog

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.activity.Log
import com.norrorex.bodysite.presentation.tracking.activity.activityChooser.ActivityType
import com.norrorex.bodysite.utils.Converter
import com.norrorex.bodysite.utils.Title
import java.io.Serializable

/** Adds a steps, sleep or custom-activity value, or edits a logged one. */
sealed class AddEditActivityLogData(val activityType: ActivityType) : Serializable {
    class Add(activityType: ActivityType) : AddEditActivityLogData(activityType)
    class Edit(val log: Log, activityType: ActivityType) : AddEditActivityLogData(activityType)
}

/** The unit a type's values are entered in. */
class ActivityTypeToUnitsConverter : Converter<ActivityType, Title> {
    /**
     * Fixed types map to fixed unit resources, while a custom activity shows its own units text; a
     * custom type with units "laps" shows "laps".
     */
    override fun convert(value: ActivityType): Title = when (value) {
        is ActivityType.Water -> Title.Resource(R.string.ounces)
        is ActivityType.Exercise -> Title.Resource(R.string.minutes)
        is ActivityType.Steps -> Title.Resource(R.string.steps)
        is ActivityType.Sleep -> Title.Resource(R.string.hours)
        is ActivityType.Custom -> Title.Text(value.activityInfo.units)
    }
}
