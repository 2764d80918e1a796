package com.norrorex.bodysite.presentation.tracking

import java.io.Serializable

/**
 * Starts a chooser: backWithResult returns the pick to the caller instead of opening its logs;
 * patientId is the patient a provider looks at; items, when given, are listed instead of loading.
 */
class TrackingChooserData<T>(val backWithResult: Boolean, val patientId: String? = null, val items: List<T>? = null) : Serializable
