package com.norrorex.bodysite.presentation.tracking.food

import java.io.Serializable
import java.util.Date

/**
 * Whose diary to show (a patient's, read-only) and from which day.
 */
class TrackFoodParameters(val patientId: String? = null, val date: Date? = null) : Serializable
