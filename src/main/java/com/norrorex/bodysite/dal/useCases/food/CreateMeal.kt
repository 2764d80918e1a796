package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.dal.models.food.Meal

import io.reactivex.Observable

/**
 * Saves a meal: a new one from a name and foods, or an edited saved meal under its id.
 */
sealed class CreateMeal : UseCase<Observable<Status>> {
    class New(val name: String, val foods: List<Food>) : CreateMeal()
    class Edited(val meal: Meal) : CreateMeal()
}
