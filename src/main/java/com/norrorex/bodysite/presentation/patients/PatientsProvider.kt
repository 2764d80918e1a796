/*
 * Supplies a stream of patient account lists for one status.
 */
package com.norrorex.bodysite.presentation.patients

import com.norrorex.bodysite.dal.models.Account
import com.norrorex.bodysite.dal.models.UserStatus

import io.reactivex.Observable

interface PatientsProvider {
    fun patientsWithStatus(status: UserStatus): Observable<List<Account>>
}
