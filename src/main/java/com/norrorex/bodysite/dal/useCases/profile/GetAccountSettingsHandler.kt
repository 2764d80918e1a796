/*
 * Loads account settings from AccountRepository. For patient accounts that ask for it, the handler
 * also loads the calorie goal and writes it into the settings object before emitting it. The
 * account type comes from a synchronous call to CurrentUserSessionHandler.
 */
package com.norrorex.bodysite.dal.useCases.profile

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.AccountType
import com.norrorex.bodysite.dal.models.account.AccountSettings
import com.norrorex.bodysite.dal.repositories.AccountRepository
import com.norrorex.bodysite.dal.useCases.CurrentUserSession
import com.norrorex.bodysite.dal.useCases.CurrentUserSessionHandler

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class GetAccountSettingsHandler @Inject constructor(private val accountRepository: AccountRepository,
                                                    private val currentUserSessionHandler: CurrentUserSessionHandler)
    : UseCaseHandler<Observable<AccountSettings>, GetAccountSettings> {

    /**
     * The session is read once, when execute is called, and not again on each subscription to the
     * returned Observable.
     */
    override fun execute(useCase: GetAccountSettings): Observable<AccountSettings> =
            if (currentUserSessionHandler.execute(CurrentUserSession()).accountType == AccountType.PATIENT
                    && useCase.includeCaloriesGoal)
                /**
                 * zip pairs the first emission of each source; if either one never emits, no
                 * settings are emitted, and an error from either ends the stream.
                 */
                Observable.zip(accountRepository.getSettings(), accountRepository.getCalorieGoal(),
                        BiFunction { settingsData, calorieGoalData ->
                            // Patients get their calorie goal merged into the settings
                            val settings = settingsData.data
                            settings.calorieGoal = calorieGoalData.data
                            settings
                        })
            else
                accountRepository.getSettings().map { it.data }

}
