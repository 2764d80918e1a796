package com.norrorex.bodysite.dal.useCases.programs

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.program.ProgramCopy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable

/** Copies the days, then the bonus tabs, of copy.sourceId into copy.data, one a step. */
class CopyProgram(val copy: ProgramCopy, val disposables: CompositeDisposable) : UseCase<Observable<CopyProgramType>>
