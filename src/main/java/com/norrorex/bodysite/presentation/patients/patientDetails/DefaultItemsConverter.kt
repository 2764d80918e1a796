package com.norrorex.bodysite.presentation.patients.patientDetails

import com.norrorex.bodysite.utils.Converter

/** The rows shown before the patient's profile arrives. */
class DefaultItemsConverter(private val listener: PatientDetailsListener) : Converter<PatientDetailsParameter, List<PatientDetailsItem>> {
    override fun convert(value: PatientDetailsParameter) = PatientDetailItemsFactory().createDefault(listener)
}
