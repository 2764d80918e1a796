/*
 * Turns the account list pushed in by the fragment into UserItem rows that share one listener. It
 * then passes the stream of rows through PatientDetailsMarkAsDirty.
 */
package com.norrorex.bodysite.presentation.patients.patientsList

import com.norrorex.bodysite.dal.models.Account
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.components.UserItem
import com.norrorex.bodysite.presentation.patients.PatientDetailsMarkAsDirty
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class PatientsListViewModel @Inject constructor() : BodySiteViewModel() {

    /**
     * Empty until the first list is pushed, then replays the latest list to late subscribers.
     */
    val patients = BehaviorSubject.create<List<Account>>()

    fun loadPatientItems(listener: ItemListener<Account>): Observable<List<UserItem>> =
        patients.map { accounts -> accounts.map { UserItem(it, listener) } }
            .compose(PatientDetailsMarkAsDirty())

}
