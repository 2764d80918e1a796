package com.norrorex.bodysite.dal.useCases.patients

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.patients.NewPatientPlan
import com.norrorex.bodysite.dal.models.patients.Patients

import io.reactivex.Observable

/**
 * The handler emits the provider's patients, the new one among them.
 */
class EnrollNewPatient(
        val firstName: String,
        val lastName: String,
        val email: String,
        val plans: List<NewPatientPlan>,
        val surveyId: String?
) : UseCase<Observable<Patients>>
