/*
 * Request for a PlanProgress; planId may be null, as its type allows.
 */
package com.norrorex.bodysite.dal.useCases.programs

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.program.progress.PlanProgress

import io.reactivex.Observable

class GetPlanProgress(val planId: Long?) : UseCase<Observable<PlanProgress>>
