/*
 * Backs the enroll-new-patient form. Bound text fields hold the names and emails, and
 * BehaviorSubjects hold the loaded surveys and plans plus the user's selections. Enrollment
 * options are fetched once at construction to fill those subjects, and the chooser-parameter
 * methods later snapshot them. Email availability is checked remotely as the email text changes.
 * enrollNewPatient validates the fields, sends the enrollment, then announces the result on the
 * patients-changed bus.
 */
package com.norrorex.bodysite.presentation.enrollNewPatient

import android.databinding.ObservableField
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.eventBus.PatientsChangedEventBus
import com.norrorex.bodysite.dal.models.Survey
import com.norrorex.bodysite.dal.models.patients.NewPatientPlan
import com.norrorex.bodysite.dal.models.program.Plan
import com.norrorex.bodysite.dal.useCases.patients.CheckEmailAvailability
import com.norrorex.bodysite.dal.useCases.EmailAvailabilityHandler
import com.norrorex.bodysite.dal.useCases.patients.EnrollNewPatient
import com.norrorex.bodysite.dal.useCases.patients.EnrollNewPatientHandler
import com.norrorex.bodysite.dal.useCases.patients.EnrollmentOptions
import com.norrorex.bodysite.dal.useCases.patients.EnrollmentOptionsHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.enrollNewPatient.planChooser.PatientPlanChooserParameters
import com.norrorex.bodysite.presentation.enrollNewPatient.surveyChooser.SurveyChooserParameters
import com.norrorex.bodysite.utils.Optional
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.extensions.combineWith
import com.norrorex.bodysite.utils.extensions.toValidable
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.validation.UnwrapValidValue
import com.norrorex.bodysite.utils.validation.rules.ConfirmRule
import com.norrorex.bodysite.utils.validation.rules.EmailRule
import com.norrorex.bodysite.utils.validation.rules.NotEmptyRule
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EnrollNewPatientViewModel @Inject constructor(
        private val errorHandler: BodySiteErrorHandler,
        private val emailAvailabilityHandler: EmailAvailabilityHandler,
        enrollmentOptionsHandler: EnrollmentOptionsHandler,
        private val enrollNewPatientHandler: EnrollNewPatientHandler,
        private val patientsChangedEventBus: PatientsChangedEventBus) : BodySiteViewModel() {

    /**
     * Two-way bound form fields that start empty; only confirmEmail's text is sent on enrollment,
     * after it is checked against email.
     */
    val firstName = ObservableField("")
    val lastName = ObservableField("")
    val email = ObservableField("")
    val confirmEmail = ObservableField("")

    val surveys = BehaviorSubject.createDefault(listOf<Survey>())
    val plans = BehaviorSubject.createDefault(listOf<Plan>())
    /**
     * Optional(null) means no survey is picked, so enrollment then sends a null survey id.
     */
    val selectedSurvey = BehaviorSubject.createDefault<Optional<Survey>>(Optional(null))
    val selectedPlans = BehaviorSubject.createDefault(listOf<NewPatientPlan>())

    // Invalid emails are not checked remotely and are reported as available.
    private val isEmailAvailable = email
            .toValidable(EmailRule())
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged { a, b -> a.value == b.value }
            .switchMap {
                if (it.isValid) checkEmailAvailability(it.value) else Observable.just(true)
            }

    /**
     * Options are loaded once per view model; failures are routed to the error handler instead of
     * filling the lists.
     */
    init {
        enrollmentOptionsHandler.execute(EnrollmentOptions())
                .catchError(errorHandler)
                .subscribe { options ->
                    surveys.onNext(options.surveys)
                    plans.onNext(options.plans)
                }
                .addTo(disposables)
    }

    fun isEmailAvailable(): Observable<Boolean> = isEmailAvailable

    /**
     * Each call starts a fresh chain that validates once, enrolls and notifies; an absent plan
     * selection becomes an empty list, and the activity indicator tracks the chain while it runs.
     */
    fun enrollNewPatient(): Observable<Unit> {
        return Observable.just(Unit)
                .flatMap { validateFields() }
                .flatMap { (firstName, lastName, email) ->
                    enrollNewPatientHandler.execute(EnrollNewPatient(
                            firstName = firstName,
                            lastName = lastName,
                            email = email,
                            plans = selectedPlans.value ?: listOf(),
                            surveyId = selectedSurvey.value?.value?.id))
                }
                .map {
                    // The handler's result is published on the patients-changed bus; callers of
                    // this method only get Unit.
                    patientsChangedEventBus.notifyChange(it)
                    Unit
                }
                .trackActivity(activityIndicator)
                .catchError(errorHandler)
    }

    /**
     * take(1) gives the chooser one snapshot of all items and the current selection rather than a
     * live stream; the plan method below works the same way.
     */
    fun prepareSurveyChooserParameters(): Observable<SurveyChooserParameters> {
        return surveys.combineWith(selectedSurvey)
                .map { (allSurveys, selected) -> SurveyChooserParameters(allSurveys, selected) }
                .take(1)
    }

    fun preparePlanChooserParameters(): Observable<PatientPlanChooserParameters> {
        return plans.combineWith(selectedPlans)
                .map { (allPlans, selected) -> PatientPlanChooserParameters(allPlans, selected) }
                .take(1)
    }

    /**
     * Yields the first combined (firstName, lastName, email) triple, which enrollNewPatient
     * destructures in that order.
     */
    private fun validateFields(): Observable<Triple<String, String, String>> {
        val firstNameValidated = firstName
                .toValidable(NotEmptyRule(Title.Resource(R.string.enter_first_name)))
                .compose(UnwrapValidValue())
        val lastNameValidated = lastName
                .toValidable(NotEmptyRule(Title.Resource(R.string.enter_last_name)))
                .compose(UnwrapValidValue())
        // The email sent is the confirmation field's text; it must be a valid address and match
        // email, whose null value counts as empty.
        val emailValidated = confirmEmail
                .toValidable(
                        EmailRule(Title.Resource(R.string.enter_valid_email)),
                        ConfirmRule(Title.Resource(R.string.confirm_email_address)) { email.get() ?: "" })
                .compose(UnwrapValidValue())
        return firstNameValidated.combineWith(lastNameValidated,
                emailValidated).take(1)
    }

    /**
     * Errors go to the error handler and become false, so a failed lookup shows the email as
     * unavailable instead of ending the isEmailAvailable stream.
     */
    private fun checkEmailAvailability(email: String): Observable<Boolean> = emailAvailabilityHandler
            .execute(CheckEmailAvailability(email))
            .map { it.isSuccess }
            .catchError {
                errorHandler.handle(it)
                Observable.just(false)
            }
}
