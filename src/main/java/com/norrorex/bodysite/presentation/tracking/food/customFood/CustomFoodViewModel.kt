/*
 * Holds the food being edited in a BehaviorSubject seeded with an empty CustomFood, and rebuilds
 * the screen's element list from each emission through CustomFoodConverter. init must run before
 * save, since save and validation report through the lateinit listener. Saving validates first,
 * then runs the create use case with activity tracking and error handling before notifying the
 * listener.
 */
package com.norrorex.bodysite.presentation.tracking.food.customFood

import android.content.Context
import com.norrorex.bodysite.dal.models.food.CustomFood
import com.norrorex.bodysite.dal.useCases.food.CreateCustomFood
import com.norrorex.bodysite.dal.useCases.food.CreateCustomFoodHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.bottomButton.BottomButton
import com.norrorex.bodysite.presentation.components.tracking.food.customFood.CustomFoodElement
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.trackActivity
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class CustomFoodViewModel @Inject constructor(
    private val createCustomFoodHandler: CreateCustomFoodHandler,
    private val errorHandler: BodySiteErrorHandler
) : BodySiteViewModel() {


    //========================================================================
    // Properties
    //========================================================================

    lateinit var listener: CustomFoodListener

    /**
     * Edits mutate this one instance and push it again rather than emitting a copy.
     */
    val food = BehaviorSubject.createDefault(CustomFood())
    val layoutElements: BehaviorSubject<List<CustomFoodElement>> = BehaviorSubject.create()
    /**
     * Pressing it before init would reach the unset listener.
     */
    var bottomButton: BottomButton = BottomButton.Save { save() }
    // The element list's subscription, held for the screen that ran init last.
    private val elementsSubscription = SerialDisposable().also { disposables.add(it) }


    //========================================================================
    // ViewModel
    //========================================================================

    fun init(context: Context, listener: CustomFoodListener) {
        this.listener = listener

        // Each emission rebuilds the whole element list, including re-emissions of the same
        // mutated instance. A screen created again, as on rotation, replaces the earlier screen's
        // subscription.
        food
            .subscribe { CustomFoodConverter(context, listener).convert(it).also { layoutElements.onNext(it) } }
            .let { elementsSubscription.set(it) }
    }

    fun save() {
        val food = this.food.value ?: return

        if (!validateFoodAndReturnBoolean(food)) return

        // Progress is reported through activityIndicator and errors go to errorHandler.
        createCustomFoodHandler.execute(CreateCustomFood(food))
            .trackActivity(activityIndicator)
            .catchError(errorHandler)
            .subscribe { listener.onSaved() }
            .addTo(disposables)
    }

    /**
     * All three checks run instead of stopping at the first, so a food with zero calories and no
     * name shows two toasts. Calories must be strictly positive: 0 fails, 0.01 passes. Only null
     * is rejected for the names, so an empty name passes.
     */
    private fun validateFoodAndReturnBoolean(food: CustomFood): Boolean {
        var result = true

        if (food.nutrition.calories <= 0) {
            listener.showCaloriesMissingError()
            result = false
        }

        if (food.foodName == null) {
            listener.showDescriptionMissingError()
            result = false
        }
        if (food.servingName == null) {
            listener.showServingSizeMissingError()
            result = false
        }

        return result
    }

}
