/*
 * Loads tracked foods for a date from FoodRepository and emits the TrackedFoodsWrapper held in
 * each response's data.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.food.TrackedFoodsWrapper
import com.norrorex.bodysite.dal.models.requests.TrackedFoodsParameters
import com.norrorex.bodysite.dal.repositories.FoodRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetTrackFoodsHandler @Inject constructor(private val foodRepository: FoodRepository) : UseCaseHandler<Observable<TrackedFoodsWrapper>, GetTrackFoods> {
    /**
     * patientId goes into TrackedFoodsParameters as is, null included; no default is filled in
     * here.
     */
    override fun execute(useCase: GetTrackFoods): Observable<TrackedFoodsWrapper> =
        foodRepository.trackedFoods(Parameters(TrackedFoodsParameters(useCase.date, useCase.patientId))).map { it.data }
}
