/*
 * Packs a body metric and the goal value for it into a use case whose result is an Observable of
 * Status.
 */
package com.norrorex.bodysite.dal.useCases.tracking.body

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.body.BodyMetric

import io.reactivex.Observable

class SaveBodyGoal(val metric: BodyMetric,
                   val value: Double): UseCase<Observable<Status>>
