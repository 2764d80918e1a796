/*
 * Maps water logging requests onto TrackActivityRepository. TrackWater creates a log for a date,
 * and UpdateWaterLog changes an existing log by its id. Their handlers take the amount from the
 * unit's ounces value and return the repository's Observable<Unit> as is.
 */
package com.norrorex.bodysite.dal.useCases.tracking.activity

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.activity.Log
import com.norrorex.bodysite.dal.models.activity.WaterUnit
import com.norrorex.bodysite.dal.models.requests.UpdateWaterParameters
import com.norrorex.bodysite.dal.models.requests.WaterParameters
import com.norrorex.bodysite.dal.repositories.TrackActivityRepository
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject

/** Water is sent in ounces, whatever unit it was entered in. */
class TrackWater(val unit: WaterUnit, val date: Date) : UseCase<Observable<Unit>>

/**
 * The handler reads only log.id from the Log, and the new amount comes from unit.
 */
class UpdateWaterLog(val log: Log, val unit: WaterUnit) : UseCase<Observable<Unit>>

class TrackWaterHandler @Inject constructor(private val repository: TrackActivityRepository) : UseCaseHandler<Observable<Unit>, TrackWater> {
    override fun execute(useCase: TrackWater) = repository.trackWater(Parameters(WaterParameters(useCase.date, useCase.unit.ounces.value)))
}

class UpdateWaterLogHandler @Inject constructor(private val repository: TrackActivityRepository) : UseCaseHandler<Observable<Unit>, UpdateWaterLog> {
    override fun execute(useCase: UpdateWaterLog) = repository.updateWaterLog(Parameters(UpdateWaterParameters(useCase.log.id, useCase.unit.ounces.value)))
}
