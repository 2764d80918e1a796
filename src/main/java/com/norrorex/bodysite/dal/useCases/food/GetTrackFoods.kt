/*
 * Request for the foods tracked on a date; patientId may be null.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.food.TrackedFoodsWrapper

import io.reactivex.Observable

import java.util.Date

class GetTrackFoods(val date: Date, val patientId: String?) : UseCase<Observable<TrackedFoodsWrapper>>
