/*
 * Turns click events into menu entries by pairing each click with the last status seen.
 * EDIT_PATIENT always comes first, followed by at most one status action.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails

import com.norrorex.bodysite.dal.models.UserStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.rxkotlin.withLatestFrom

/** On each click, the actions the patient's latest status allows; one status action moves it on. */
class PatientActionsComposer(private val status: Observable<UserStatus>) : ObservableTransformer<Unit, List<PatientActions>> {
    override fun apply(upstream: Observable<Unit>): ObservableSource<List<PatientActions>> =
            upstream.withLatestFrom(status) { _, status ->
                listOf(PatientActions.EDIT_PATIENT) + when (status) {
                    UserStatus.NOT_ACTIVATED -> listOf(PatientActions.RESEND_ACTIVATION)
                    UserStatus.ACTIVATED -> listOf(PatientActions.DEACTIVATE)
                    UserStatus.DEACTIVATED -> listOf(PatientActions.ACTIVATE)
                    // OTHER leaves EDIT_PATIENT as the only entry.
                    UserStatus.OTHER -> emptyList()
                }
            }
}
