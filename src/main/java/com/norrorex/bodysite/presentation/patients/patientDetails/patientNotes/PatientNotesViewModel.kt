/*
 * Holds a patient's name and notes in two BehaviorSubjects and fills them from use-case handlers.
 * load fetches the profile and the notes. add and delete each send a request whose response is a
 * full note list, and show pushes that list into notes. The screen therefore always shows the last
 * list a request returned.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails.patientNotes

import com.norrorex.bodysite.dal.models.patients.PatientNote
import com.norrorex.bodysite.dal.useCases.patients.CreatePatientNote
import com.norrorex.bodysite.dal.useCases.patients.CreatePatientNoteHandler
import com.norrorex.bodysite.dal.useCases.patients.DeletePatientNote
import com.norrorex.bodysite.dal.useCases.patients.DeletePatientNoteHandler
import com.norrorex.bodysite.dal.useCases.patients.GetPatientNotes
import com.norrorex.bodysite.dal.useCases.patients.GetPatientNotesHandler
import com.norrorex.bodysite.dal.useCases.patients.GetPatientProfile
import com.norrorex.bodysite.dal.useCases.patients.GetPatientProfileHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.trackActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class PatientNotesViewModel @Inject constructor(
    private val getNotes: GetPatientNotesHandler,
    private val createNote: CreatePatientNoteHandler,
    private val deleteNote: DeletePatientNoteHandler,
    private val errorHandler: BodySiteErrorHandler,
    private val patientProfileHandler: GetPatientProfileHandler
) : BodySiteViewModel() {
    /**
     * The username of the patient's account, which the notes screen uses as its title.
     */
    val patientName: BehaviorSubject<String> = BehaviorSubject.create()
    val notes: BehaviorSubject<List<PatientNote>> = BehaviorSubject.create()

    fun load(patientId: String) {
        // This call has no trackActivity and no observeOn; the activity switches to the main
        // thread itself.
        patientProfileHandler.execute(GetPatientProfile(patientId))
            .catchError(errorHandler)
            .subscribe { patientName.onNext(it.patientAccount.username) }
            .addTo(disposables)
        show(getNotes.execute(GetPatientNotes(patientId)))
    }

    /**
     * The create handler answers with a note list, which replaces the shown one.
     */
    fun add(patientId: String, text: String) = show(createNote.execute(CreatePatientNote(patientId, text)))

    /**
     * Only the note's id is sent with the patient id.
     */
    fun delete(patientId: String, note: PatientNote) = show(deleteNote.execute(DeletePatientNote(patientId, note.id)))

    private fun show(request: Observable<List<PatientNote>>) {
        // Progress is tracked around the request and errors are routed to errorHandler. Results
        // are then delivered on the main thread into notes.
        request.trackActivity(activityIndicator)
            .catchError(errorHandler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(notes::onNext)
            .addTo(disposables)
    }
}
