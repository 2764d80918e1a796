/*
 * Input-free request for everyday program content, returned as an Observable.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.program.EverydayContent

import io.reactivex.Observable

class GetEverydayContent : UseCase<Observable<EverydayContent>>
