/*
 * Serializable input for the survey chooser: the surveys to offer and the current choice, which
 * may be empty.
 */
package com.norrorex.bodysite.presentation.enrollNewPatient.surveyChooser

import com.norrorex.bodysite.dal.models.Survey
import com.norrorex.bodysite.utils.Optional

import java.io.Serializable

class SurveyChooserParameters(val surveys: List<Survey>, val selectedSurvey: Optional<Survey>) : Serializable
