/*
 * Lists, adds and deletes the notes on a patient. Each of the three handlers wraps its ids in
 * Parameters, calls the patients repository and emits the response's data as the note list. Create
 * and delete share PatientNoteParameter, and each fills only its own field by name.
 */
package com.norrorex.bodysite.dal.useCases.patients

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.patients.PatientNote
import com.norrorex.bodysite.dal.models.requests.PatientNoteParameter
import com.norrorex.bodysite.dal.models.requests.PatientParameter
import com.norrorex.bodysite.dal.repositories.PatientsRepository
import io.reactivex.Observable
import javax.inject.Inject

/** A provider's notes on a patient; adding or deleting one answers with the notes as they now are. */
class GetPatientNotes(val patientId: String) : UseCase<Observable<List<PatientNote>>>

class CreatePatientNote(val patientId: String, val text: String) : UseCase<Observable<List<PatientNote>>>

class DeletePatientNote(val patientId: String, val noteId: String) : UseCase<Observable<List<PatientNote>>>

class GetPatientNotesHandler @Inject constructor(private val repository: PatientsRepository) : UseCaseHandler<Observable<List<PatientNote>>, GetPatientNotes> {
    /**
     * The patient id alone goes in PatientParameter, a different wrapper from the one create and
     * delete use.
     */
    override fun execute(useCase: GetPatientNotes) = repository.patientNotes(Parameters(PatientParameter(useCase.patientId))).map { it.data }
}

class CreatePatientNoteHandler @Inject constructor(private val repository: PatientsRepository) : UseCaseHandler<Observable<List<PatientNote>>, CreatePatientNote> {
    /**
     * Naming text leaves noteId at the default that PatientNoteParameter gives it.
     */
    override fun execute(useCase: CreatePatientNote) = repository.createNote(Parameters(PatientNoteParameter(useCase.patientId, text = useCase.text))).map { it.data }
}

class DeletePatientNoteHandler @Inject constructor(private val repository: PatientsRepository) : UseCaseHandler<Observable<List<PatientNote>>, DeletePatientNote> {
    /**
     * Here text is the field left at its default, and noteId names the note to remove.
     */
    override fun execute(useCase: DeletePatientNote) = repository.deleteNote(Parameters(PatientNoteParameter(useCase.patientId, noteId = useCase.noteId))).map { it.data }
}
