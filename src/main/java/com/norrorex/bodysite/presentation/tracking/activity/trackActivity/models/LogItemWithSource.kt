/*
 * Turns one ActivityLog into the model for a row with a title, a description and an image. Each
 * property chooses its content with a when over the log's subtype. Water shows ounces and glasses,
 * steps and sleep show their value through format strings, exercise shows its own title, and
 * custom logs show the value followed by the activity's units. Exercise rows put date, minutes and
 * calories in the description, while every other subtype shows only the formatted date.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity.models

import android.view.View

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.activity.ActivityLog
import com.norrorex.bodysite.dal.models.activity.WaterUnit
import com.norrorex.bodysite.presentation.components.titleDescriptionItem.TitleDescriptionImageItem
import com.norrorex.bodysite.utils.TemporalFormatter
import com.norrorex.bodysite.utils.Title

class LogItemWithSource(val log:ActivityLog, override val clickable: Boolean = false) : TitleDescriptionImageItem {
    /**
     * The when is used as an expression without an else branch, so it must cover every ActivityLog
     * subtype. The glasses count is the ounce value divided by WaterUnit.OUNCES_IN_ONE_GLASS.
     */
    override val title = when(log){
        is ActivityLog.Water -> Title.Multi(
            Title.Formatted(R.string.ounces_glasses, log.log.value, log.log.value / WaterUnit.OUNCES_IN_ONE_GLASS))
        is ActivityLog.Steps -> Title.Formatted(R.string.steps_value, log.log.value)
        is ActivityLog.Sleep -> Title.Formatted(R.string.sleep_hours, log.log.value)
        is ActivityLog.Exercise -> Title.Text(log.log.activityTitle)
        is ActivityLog.Custom -> Title.Text("${log.log.value} ${log.activityInfo.units}")
    }
    /**
     * Only exercise logs read the date from the inner log.
     */
    override val description =
        if (log is ActivityLog.Exercise)
            Title.Formatted(R.string.date_minutes_calories,
                TemporalFormatter.ALT_DATE(log.log.date),
                log.log.minutes,
                log.log.caloriesBurned)
        else
            TemporalFormatter.ALT_DATE(log.date)

    /**
     * This is null for exercise and also when a log has no dataSource.
     */
    override val image = when(log) {
        is ActivityLog.Water -> log.log.dataSource?.logo
        is ActivityLog.Steps -> log.log.dataSource?.logo
        is ActivityLog.Sleep -> log.log.dataSource?.logo
        is ActivityLog.Exercise -> null
        is ActivityLog.Custom -> log.log.dataSource?.logo
    }

    /**
     * This exposes the raw number for callers and is null for exercise logs.
     */
    val value = when(log) {
        is ActivityLog.Water -> log.log.value
        is ActivityLog.Steps -> log.log.value
        is ActivityLog.Sleep -> log.log.value
        is ActivityLog.Exercise -> null
        is ActivityLog.Custom -> log.log.value
    }

    /**
     * Clicks do nothing here, and clickable defaults to false.
     */
    override fun onClick(view: View) {
    }
}
