package com.norrorex.bodysite.dal.models.patients

import com.norrorex.bodysite.dal.models.Survey
import com.norrorex.bodysite.dal.models.program.Plan

/**
 * The surveys and plans a provider can give a patient being enrolled.
 */
class PatientEnrollmentOptions(val surveys: List<Survey>, val plans: List<Plan>)
