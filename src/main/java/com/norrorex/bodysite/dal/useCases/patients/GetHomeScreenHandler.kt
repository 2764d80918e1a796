/*
 * Fetches the patient home screen and passes its data on, storing its color in shared preferences
 * as a side effect.
 */
package com.norrorex.bodysite.dal.useCases.patients

import com.norrorex.bodysite.core.SharedPreferencesStorage
import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.patients.HomeScreen
import com.norrorex.bodysite.dal.repositories.PatientsRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetHomeScreenHandler @Inject constructor(
    private val patientsRepository: PatientsRepository,
    private val sharedPreferencesStorage: SharedPreferencesStorage
) : UseCaseHandler<Observable<HomeScreen>, GetHomeScreen> {
    override fun execute(useCase: GetHomeScreen): Observable<HomeScreen> {
        return patientsRepository.homeScreen().map {
            // This runs for every emitted home screen, before it reaches subscribers, so the
            // stored color follows the latest response.
            sharedPreferencesStorage.color = it.data.color
            it.data
        }
    }
}
