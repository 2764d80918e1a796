/*
 * Loads the saved meals through the use-case handler and publishes them in foods as list rows that
 * report clicks. The subject starts with an empty list, so a bound list has something to show
 * before the first load answers.
 */
package com.norrorex.bodysite.presentation.tracking.food.addFood.saved

import com.norrorex.bodysite.dal.useCases.food.GetSavedMeals
import com.norrorex.bodysite.dal.useCases.food.GetSavedMealsHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.tracking.food.addFood.AddFoodElement
import com.norrorex.bodysite.presentation.tracking.food.addFood.AddFoodListener
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.trackActivity
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class SavedMealsViewModel @Inject constructor(private val getSavedHandler: GetSavedMealsHandler, private val errorHandler: BodySiteErrorHandler): BodySiteViewModel() {

    val foods = BehaviorSubject.createDefault<List<AddFoodElement>>(listOf())

    /**
     * Each meal is wrapped with the listener so its row can report clicks, and toList emits only
     * once the source completes. Each call adds a new subscription to disposables rather than
     * replacing the previous one.
     */
    fun getSavedMeals(listener: AddFoodListener) {
        getSavedHandler.execute(GetSavedMeals())
                .trackActivity(activityIndicator)
                .catchError(errorHandler)
                .flatMapIterable { it }
                .map { AddFoodElement.SavedMeal(it, listener) }
                .toList()
                .subscribe { meals -> foods.onNext(meals) }
                .addTo(disposables)
    }

}
