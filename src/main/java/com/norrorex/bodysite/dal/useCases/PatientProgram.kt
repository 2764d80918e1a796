/*
 * Request object pairing a date and a plan id for loading a patient's program content.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.program.ProgramContent

import io.reactivex.Observable

import java.util.Date

class PatientProgram(val date: Date, val planId: Long) : UseCase<Observable<ProgramContent>>
