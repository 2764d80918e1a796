/*
 * Request carrying a CustomFood to be created; the result is the raw server Status.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.food.CustomFood

import io.reactivex.Observable

class CreateCustomFood(val food: CustomFood) : UseCase<Observable<Status>>
