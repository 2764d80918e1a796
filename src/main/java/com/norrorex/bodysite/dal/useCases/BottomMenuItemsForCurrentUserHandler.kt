/*
 * Builds the bottom navigation items for the signed-in user. It reads the current session
 * synchronously through CurrentUserSessionHandler and checks the account type.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.AccountType
import com.norrorex.bodysite.presentation.main.BottomMenuItem

import javax.inject.Inject

class BottomMenuItemsForCurrentUserHandler @Inject constructor(private val currentUserSessionHandler: CurrentUserSessionHandler) :
        UseCaseHandler<Array<BottomMenuItem>, BottomMenuItemsForCurrentUser> {

    /**
     * PATIENT accounts get Home, Program, Journal and Messages. Every other account type gets
     * Dashboard, Patients, Plans and Messages, so any new AccountType value falls into the second
     * set.
     */
    override fun execute(useCase: BottomMenuItemsForCurrentUser) =

            if (currentUserSessionHandler.execute(CurrentUserSession()).accountType == AccountType.PATIENT)
                arrayOf(BottomMenuItem.Home(), BottomMenuItem.Program(), BottomMenuItem.Journal(), BottomMenuItem.Messages(true))
            else
                arrayOf(BottomMenuItem.Dashboard(), BottomMenuItem.Patients(), BottomMenuItem.Plans(), BottomMenuItem.Messages(true))

}
