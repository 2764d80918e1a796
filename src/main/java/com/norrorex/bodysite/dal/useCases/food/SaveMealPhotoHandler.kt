/*
 * Uploads a meal photo by putting the JPEG bytes, as Base64 text, inside MealPhotoParameters, then
 * returns FoodRepository's Status stream.
 */
package com.norrorex.bodysite.dal.useCases.food

import android.util.Base64

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.requests.MealPhotoParameters
import com.norrorex.bodysite.dal.repositories.FoodRepository

import io.reactivex.Observable

import javax.inject.Inject

class SaveMealPhotoHandler @Inject constructor(private val foodRepository: FoodRepository) : UseCaseHandler<Observable<Status>, SaveMealPhoto> {
    /**
     * NO_WRAP yields one line with no newline characters. Encoding runs when execute is called,
     * before any subscription.
     */
    override fun execute(useCase: SaveMealPhoto): Observable<Status> =
        foodRepository.saveMealPhoto(Parameters(MealPhotoParameters(useCase.date, useCase.mealName, Base64.encodeToString(useCase.jpeg, Base64.NO_WRAP))))
}
