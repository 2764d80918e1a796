package com.norrorex.bodysite.dal.useCases.patients

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.WithStatus

import io.reactivex.Observable

/**
 * The fields to change; null leaves a field as it is.
 */
class EditPatient(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val contactNumber: String?
) : UseCase<Observable<WithStatus>> {

    /**
     * Keeps only what differs from initial; first and last name go together.
     */
    fun diff(initial: EditPatient?): EditPatient {
        if (initial == null) return this
        val nameChanged = firstName != initial.firstName || lastName != initial.lastName
        return EditPatient(id,
            firstName.takeIf { nameChanged },
            lastName.takeIf { nameChanged },
            email.takeIf { it != initial.email },
            contactNumber.takeIf { it != initial.contactNumber })
    }
}
