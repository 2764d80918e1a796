package com.norrorex.bodysite.dal.models.patients

/**
 * A list of patient profiles, read from a JSON array.
 */
class Patients : ArrayList<PatientProfile>()
