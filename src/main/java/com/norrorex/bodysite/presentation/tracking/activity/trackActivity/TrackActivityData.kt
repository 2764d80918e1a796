package com.norrorex.bodysite.presentation.tracking.activity.trackActivity

import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.components.LogsHeaderViewViewModel
import com.norrorex.bodysite.presentation.tracking.activity.activityChooser.ActivityType
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.models.LogItem
import java.io.Serializable

/** Opens the logs of an activity type, of the patient when a provider looks. */
class TrackActivityData(val activityType: ActivityType, val patientId: String? = null) : Serializable

interface TrackActivityListener : ItemListener<LogItem>, LogsHeaderViewViewModel.Listener
