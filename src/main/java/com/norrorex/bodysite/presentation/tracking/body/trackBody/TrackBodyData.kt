/*
 * Carries the metric and optional patient to the tracking screen, and declares what its rows and
 * header call back.
 */
package com.norrorex.bodysite.presentation.tracking.body.trackBody

import com.norrorex.bodysite.dal.models.body.BodyLog
import com.norrorex.bodysite.dal.models.body.BodyMetric
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.components.LogsHeaderViewViewModel
import java.io.Serializable

/** Opens a metric's logs, of the patient when a provider looks. */
class TrackBodyData(val metric: BodyMetric, val patientId: String? = null) : Serializable

interface TrackBodyListener : ItemListener<BodyLog>, LogsHeaderViewViewModel.Listener {
    /**
     * Adds the goal action to the log taps and header callbacks.
     */
    fun onGoalClick()
}
