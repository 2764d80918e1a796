/*
 * Use case requesting the program content for one date, handled by GetDailyContentHandler.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.program.DailyContent

import io.reactivex.Observable

import java.util.Date

class GetDailyContent(val date: Date) : UseCase<Observable<DailyContent>>
