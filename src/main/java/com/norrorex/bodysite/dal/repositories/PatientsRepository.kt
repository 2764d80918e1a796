package com.norrorex.bodysite.dal.repositories

import com.norrorex.bodysite.dal.models.Account
import com.norrorex.bodysite.dal.models.Data
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.WithStatus
import com.norrorex.bodysite.dal.models.journal.Post
import com.norrorex.bodysite.dal.models.patients.PatientNote
import com.norrorex.bodysite.dal.models.patients.HomeScreen
import com.norrorex.bodysite.dal.models.patients.PatientEnrollmentOptions
import com.norrorex.bodysite.dal.models.patients.PatientProfile
import com.norrorex.bodysite.dal.models.patients.Patients
import com.norrorex.bodysite.dal.models.patients.PatientsByPlan
import com.norrorex.bodysite.dal.models.program.Plan
import com.norrorex.bodysite.dal.models.requests.ChangeContactNumberParameter
import com.norrorex.bodysite.dal.models.requests.ChangeEmailParameter
import com.norrorex.bodysite.dal.models.requests.ChangeNameParameter
import com.norrorex.bodysite.dal.models.requests.NewPatientParameters
import com.norrorex.bodysite.dal.models.requests.PatientNoteParameter
import com.norrorex.bodysite.dal.models.requests.PatientPlanParameters
import com.norrorex.bodysite.dal.models.requests.PatientParameter

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface PatientsRepository {

    @POST("home_screen/")
    fun homeScreen(): Observable<Data<HomeScreen>>

    @POST("patient_profile/")
    fun patientProfile(@Body parameters: Parameters<PatientParameter>): Observable<Data<PatientProfile>>

    @POST("update_patient_name/")
    fun updateName(@Body parameters: Parameters<ChangeNameParameter>): Observable<WithStatus>

    @POST("update_patient_email/")
    fun updateEmail(@Body parameters: Parameters<ChangeEmailParameter>): Observable<WithStatus>

    @POST("update_patient_contact_info/")
    fun updateContactInfo(@Body parameters: Parameters<ChangeContactNumberParameter>): Observable<WithStatus>

    @POST("patients_list/")
    fun patients(): Observable<Data<List<Account>>>

    @POST("patients_by_plan/")
    fun patientsByPlan(): Observable<Data<List<PatientsByPlan>>>

    @POST("enrollment_options/")
    fun enrollmentOptions(): Observable<Data<PatientEnrollmentOptions>>

    @POST("enroll_new_patient/")
    fun enrollNewPatient(@Body parameters: Parameters<NewPatientParameters>): Observable<Data<Patients>>

    @POST("resend_activation/")
    fun resendActivation(@Body parameters: Parameters<PatientParameter>): Observable<Status>

    @POST("deactivate_patient/")
    fun deactivatePatient(@Body parameters: Parameters<PatientParameter>): Observable<Status>

    @POST("activate_patient/")
    fun activatePatient(@Body parameters: Parameters<PatientParameter>): Observable<Status>

    @POST("patient_journal_entries/")
    fun patientPosts(@Body parameters: Parameters<PatientParameter>): Observable<Data<Array<Post>>>

    @POST("patient_notes/")
    fun patientNotes(@Body parameters: Parameters<PatientParameter>): Observable<Data<List<PatientNote>>>

    @POST("save_patient_note/")
    fun createNote(@Body parameters: Parameters<PatientNoteParameter>): Observable<Data<List<PatientNote>>>

    @POST("delete_patient_note/")
    fun deleteNote(@Body parameters: Parameters<PatientNoteParameter>): Observable<Data<List<PatientNote>>>

    @POST("patient_new_plans/")
    fun newPlans(@Body parameters: Parameters<PatientParameter>): Observable<Data<List<Plan>>>

    @POST("patient_plans/")
    fun editPlans(@Body parameters: Parameters<PatientPlanParameters>): Observable<Status>
}
