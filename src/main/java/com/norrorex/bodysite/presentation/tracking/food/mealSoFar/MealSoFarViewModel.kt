package com.norrorex.bodysite.presentation.tracking.food.mealSoFar

import android.content.Context

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.MealType
import com.norrorex.bodysite.dal.useCases.food.GetTrackFoods
import com.norrorex.bodysite.dal.useCases.food.GetTrackFoodsHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.tracking.food.FoodRow
import com.norrorex.bodysite.presentation.components.tracking.food.TrackedFoodViewModel
import com.norrorex.bodysite.presentation.components.tracking.food.TrackedMacroViewModel
import com.norrorex.bodysite.presentation.tracking.food.TrackFoodListener
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.trackActivity

import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

/**
 * The foods and macros tracked so far for one meal type of a day.
 */
class MealSoFarViewModel @Inject constructor(
    private val getTrackFoodsHandler: GetTrackFoodsHandler,
    private val errorHandler: BodySiteErrorHandler
) : BodySiteViewModel() {

    val layoutElements = BehaviorSubject.create<List<FoodRow>>()

    fun load(context: Context, parameters: MealSoFarParameters, listener: TrackFoodListener) {
        val mealType = parameters.mealType
        getTrackFoodsHandler.execute(GetTrackFoods(parameters.date, parameters.patientId))
            .trackActivity(activityIndicator)
            .catchError(errorHandler)
            .subscribe { wrapper ->
                val foods = wrapper.trackedFoods?.let {
                    when (mealType) {
                        is MealType.Breakfast -> it.breakfast
                        is MealType.Lunch -> it.lunch
                        is MealType.Dinner -> it.dinner
                        is MealType.Snack -> it.snacks
                    }
                }.orEmpty()
                val macros = wrapper.macros.orEmpty().filter { it.mealName == mealType.title.string(context) }
                layoutElements.onNext(foods.map { TrackedFoodViewModel(it, mealType, listener) } + macros.map { TrackedMacroViewModel(it, listener) })
            }
            .addTo(disposables)
    }
}
