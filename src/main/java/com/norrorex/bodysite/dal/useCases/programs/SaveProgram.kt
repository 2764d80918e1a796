package com.norrorex.bodysite.dal.useCases.programs

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.Status
import io.reactivex.Observable

/** A deployed plan is available to patients; one in design is not. */
data class SaveProgram(val id: String, val isDeployed: Boolean) : UseCase<Observable<Status>>
