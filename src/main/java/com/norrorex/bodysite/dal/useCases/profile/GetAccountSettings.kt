/*
 * Requests account settings; includeCaloriesGoal, on by default, permits merging a calorie goal
 * into them.
 */
package com.norrorex.bodysite.dal.useCases.profile

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.account.AccountSettings

import io.reactivex.Observable

class GetAccountSettings(val includeCaloriesGoal: Boolean = true) : UseCase<Observable<AccountSettings>>
