/*
 * Request, carrying no parameters, for the patients as a list of Account.
 */
package com.norrorex.bodysite.dal.useCases.patients

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.Account

import io.reactivex.Observable

class PatientsList : UseCase<Observable<List<Account>>>
