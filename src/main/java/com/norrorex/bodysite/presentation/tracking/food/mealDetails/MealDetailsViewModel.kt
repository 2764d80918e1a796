/*
 * Holds the shown meal in a BehaviorSubject and rebuilds the row list each time it emits, so every
 * change must go through meal.onNext. init must run first, because it sets the listener and starts
 * that subscription; updateMode then picks the bottom button. That button either saves through
 * createMealHandler, or tracks the meal into the diary through trackMealHandler, which needs
 * setMealTypeName to have been called. Row positions are one ahead of food indices, because row 0
 * is the meal name.
 */
package com.norrorex.bodysite.presentation.tracking.food.mealDetails

import android.content.Context
import android.databinding.ObservableField

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.dal.models.food.Meal
import com.norrorex.bodysite.dal.useCases.food.CreateMeal
import com.norrorex.bodysite.dal.useCases.food.CreateMealHandler
import com.norrorex.bodysite.dal.useCases.food.TrackMeal
import com.norrorex.bodysite.dal.useCases.food.TrackMealHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.bottomButton.BottomButton
import com.norrorex.bodysite.presentation.components.tracking.food.FoodRow
import com.norrorex.bodysite.presentation.components.tracking.food.FoodRowViewModel
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.dialogs.SnackbarResult
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.trackActivity

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

/**
 * A meal's name and foods. Editing saves the meal; tracking puts its foods into the diary.
 * Rows: the name, the foods, then (editing) an add-food row.
 */
class MealDetailsViewModel @Inject constructor(
    private val createMealHandler: CreateMealHandler,
    private val trackMealHandler: TrackMealHandler,
    private val errorHandler: BodySiteErrorHandler
) : BodySiteViewModel() {

    val meal = BehaviorSubject.create<Meal>()
    val layoutElements = BehaviorSubject.create<List<FoodRow>>()
    val bottomButton = ObservableField<BottomButton>()
    private lateinit var listener: MealDetailsListener
    /**
     * Stays null until setMealTypeName is called; while it is null, track returns without sending
     * a request.
     */
    private var mealTypeName: String? = null

    fun init(context: Context, listener: MealDetailsListener, isEditMode: Boolean) {
        this.listener = listener
        meal.subscribe { meal ->
            val name = FoodRowViewModel(Title.Resource(R.string.meal_details_meal_name), Title.Text(meal.name)) {
                // Outside edit mode the name row is tappable but does nothing.
                if (isEditMode) listener.onChangeMealNameClicked(meal)
            }
            val foods = meal.foods.map {
                // The subtitle shows the servings, the serving name, and the servings times
                // calories, with null calories counted as 0.
                FoodRowViewModel(Title.Text(it.name), Title.Formatted(R.string.food_servings_calories, it.servings, it.servingName, it.servings * (it.calories ?: 0.0)),
                        R.layout.item_tracked_food) {
                    listener.onFoodClicked(it)
                }
            }
            val add = if (isEditMode) listOf(FoodRowViewModel(Title.Resource(R.string.bottom_button_add_food)) { listener.onAddFoodClicked() }) else emptyList()
            // The name row always comes first, so food i sits at row i + 1; handleRemovalRequest
            // relies on this.
            layoutElements.onNext(listOf(name) + foods + add)
        }.addTo(disposables)
    }

    fun updateMode(parameters: MealDetailsParameters) {
        bottomButton.set(when (parameters) {
            is MealDetailsParameters.TrackMeal ->
                if (parameters.patientId == null) BottomButton.AddFood { track(parameters) } else BottomButton.Empty()
            else -> BottomButton.Save { save() }
        })
    }

    fun setMealTypeName(name: String) {
        mealTypeName = name
    }

    fun changeMealNameFunction(name: String) {
        // Builds a new Meal with the same id and foods, so subscribers get a fresh value and the
        // rows rebuild.
        meal.value?.let { meal.onNext(Meal(it.id, name, it.foods)) }
    }

    /** Takes the food of a swiped row out of the meal; other rows can't be removed. */
    fun handleRemovalRequest(position: Int): Observable<Pair<Int, Food>> {
        val foods = meal.value?.foods ?: return Observable.empty()
        // Position 0 is the name row, giving index -1, which is refused. The unchanged meal is
        // then re-emitted so the rows rebuild and the swiped row comes back.
        if (position - 1 !in foods.indices) {
            meal.onNext(meal.value!!)
            return Observable.empty()
        }
        // Removes the food from the meal's list in place, then re-emits the meal. The returned
        // index and food let confirmDelete put it back on undo.
        val food = foods.removeAt(position - 1)
        meal.onNext(meal.value!!)
        return Observable.just(Pair(position - 1, food))
    }

    fun confirmDelete(result: SnackbarResult<Pair<Int, Food>>): Observable<Unit> {
        if (result is SnackbarResult.Undo) {
            // On undo, the food goes back into the same list at its old index.
            meal.value?.let { it.foods.add(result.item.first, result.item.second); meal.onNext(it) }
        }
        return Observable.just(Unit)
    }

    private fun save() {
        val meal = meal.value ?: return
        // An empty id means the meal was never saved, so it is created; otherwise the existing
        // meal is sent as edited.
        val useCase = if (meal.id.isEmpty()) CreateMeal.New(meal.name, meal.foods) else CreateMeal.Edited(meal)
        createMealHandler.execute(useCase)
            .trackActivity(activityIndicator)
            .catchError(errorHandler)
            .subscribe { listener.onMealCreated() }
            .addTo(disposables)
    }

    private fun track(parameters: MealDetailsParameters.TrackMeal) {
        trackMealHandler.execute(TrackMeal(parameters.meal, mealTypeName ?: return, parameters.date))
            .trackActivity(activityIndicator)
            .catchError(errorHandler)
            .subscribe { listener.onMealTracked(parameters.date) }
            .addTo(disposables)
    }
}
