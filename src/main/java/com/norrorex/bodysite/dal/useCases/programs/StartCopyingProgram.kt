package com.norrorex.bodysite.dal.useCases.programs

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.program.ProgramCopy
import io.reactivex.Observable

/** Creates the empty copy of the plan id that CopyProgram then fills. */
data class StartCopyingProgram(val id: String) : UseCase<Observable<ProgramCopy>>
