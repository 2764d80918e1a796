/*
 * Request with no parameters; whatever handles it answers with a PlanList.
 */
package com.norrorex.bodysite.dal.useCases.programs

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.program.PlanList

import io.reactivex.Observable

class GetPlanIds : UseCase<Observable<PlanList>>
