/*
 * Request carrying one tracked Macro to remove; the result is a TrackedFoodsWrapper.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.food.Macro
import com.norrorex.bodysite.dal.models.food.TrackedFoodsWrapper

import io.reactivex.Observable

class RemoveMacro(val macro: Macro) : UseCase<Observable<TrackedFoodsWrapper>>
