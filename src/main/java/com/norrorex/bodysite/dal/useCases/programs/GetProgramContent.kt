/*
 * Asks for a plan's content on one day; two requests are equal when their id and day match.
 */
package com.norrorex.bodysite.dal.useCases.programs

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.program.ProgramContent
import io.reactivex.Observable


data class GetProgramContent(val id: String, val day: Int) : UseCase<Observable<ProgramContent>>
