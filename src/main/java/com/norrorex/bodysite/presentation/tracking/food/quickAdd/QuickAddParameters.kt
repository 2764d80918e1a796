/*
 * Bundles a Macro with an optional patient id into one Serializable value.
 */
package com.norrorex.bodysite.presentation.tracking.food.quickAdd

import com.norrorex.bodysite.dal.models.food.Macro

import java.io.Serializable

class QuickAddParameters(val macro: Macro, val patientId: String?) : Serializable
