package com.norrorex.bodysite.presentation.tracking.activity.trackActivity.converters

import com.norrorex.bodysite.dal.models.activity.Logs

internal val Logs.waterLogs get() = getWaterLogs()
internal val Logs.activityLogs get() = getActivityLogs()
internal val Logs.stepLogs get() = getStepLogs()
internal val Logs.sleepLogs get() = getSleepLogs()
