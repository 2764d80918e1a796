package com.norrorex.bodysite.dal.useCases.programs

import com.norrorex.bodysite.dal.models.program.ProgramInfo
import com.norrorex.bodysite.core.useCase.UseCase
import io.reactivex.Observable

/** The signed-in provider's plans. */
class GetPrograms : UseCase<Observable<List<ProgramInfo>>>
