/*
 * Request for the home screen data; it carries no parameters at all.
 */
package com.norrorex.bodysite.dal.useCases.patients

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.patients.HomeScreen

import io.reactivex.Observable

class GetHomeScreen : UseCase<Observable<HomeScreen>>
