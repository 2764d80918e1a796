/*
 * Sends one account setting as a single-entry map from field to value through the account
 * repository. The reply is composed with StatusHandler, which turns it into an Observable of Unit.
 * Each request carries only that one field.
 */
package com.norrorex.bodysite.dal.useCases.profile

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.repositories.AccountRepository
import com.norrorex.bodysite.dal.useCases.StatusHandler

import io.reactivex.Observable

import javax.inject.Inject

class UpdateAccountSettingHandler @Inject constructor(private val accountRepository: AccountRepository) :
    UseCaseHandler<Observable<Unit>, UpdateAccountSetting> {

    override fun execute(useCase: UpdateAccountSetting): Observable<Unit> =
        accountRepository.updateSettings(Parameters(mapOf(useCase.field to useCase.value))).compose(StatusHandler())
}
