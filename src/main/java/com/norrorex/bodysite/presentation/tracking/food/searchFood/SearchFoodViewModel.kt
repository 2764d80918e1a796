/*
 * Builds the food search list as a stream of rows. init stores the listener and loads the
 * favorites. Each later search loads the found foods instead, grouped by brand name and converted
 * by SearchFoodConverter. Both paths go through show, which puts the two action rows in front and
 * pushes the result into layoutElements. show also tracks the load in activityIndicator and passes
 * errors to errorHandler. init must run before search or any action-row tap, because both read the
 * listener that init stores. A found food can then be fetched in full with
 * getFoodDetailsForSearchedFood.
 */
package com.norrorex.bodysite.presentation.tracking.food.searchFood

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.dal.models.food.FoodSearchResult
import com.norrorex.bodysite.dal.useCases.food.GetFavoriteFoods
import com.norrorex.bodysite.dal.useCases.food.GetFavoriteFoodsHandler
import com.norrorex.bodysite.dal.useCases.food.GetFoodDetailsById
import com.norrorex.bodysite.dal.useCases.food.GetFoodDetailsHandler
import com.norrorex.bodysite.dal.useCases.food.SearchFoods
import com.norrorex.bodysite.dal.useCases.food.SearchFoodsHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.tracking.food.FoodRowViewModel
import com.norrorex.bodysite.presentation.components.tracking.food.searchFood.SearchFoodElement
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.trackActivity

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

/**
 * The create-custom-food and quick-add rows, then the favorites or, after a search, the found
 * foods by brand.
 */
class SearchFoodViewModel @Inject constructor(
    private val searchFoodsHandler: SearchFoodsHandler,
    private val getFavoriteFoodsHandler: GetFavoriteFoodsHandler,
    private val getFoodDetailsHandler: GetFoodDetailsHandler,
    private val errorHandler: BodySiteErrorHandler
) : BodySiteViewModel() {

    /**
     * Holds the latest full list, so a subscriber that binds late still gets the rows already
     * shown.
     */
    val layoutElements = BehaviorSubject.create<List<SearchFoodElement>>()
    private lateinit var listener: SearchFoodListener

    fun init(listener: SearchFoodListener) {
        this.listener = listener
        show(getFavoriteFoodsHandler.execute(GetFavoriteFoods()).map { foods -> foods.map { SearchFoodElement.FavoriteFood(it, listener) } })
    }

    fun search(query: String) {
        // groupBy keeps brands in the order each first appears, e.g. foods of brands A, B, A give
        // A with two foods, then B.
        show(searchFoodsHandler.execute(SearchFoods(query))
            .map { foods -> SearchFoodConverter(listener).convert(foods.groupBy { it.brandName }.map { FoodSearchResult(it.key, it.value) }) })
    }

    /** The food as the server details it, or as found when it has no details. */
    fun getFoodDetailsForSearchedFood(food: Food): Observable<Food> =
        getFoodDetailsHandler.execute(GetFoodDetailsById(food.id))
            .map { it.firstOrNull { details -> details.id == food.id } ?: food }
            .trackActivity(activityIndicator)
            .catchError(errorHandler)

    private fun show(foods: Observable<List<SearchFoodElement>>) {
        foods.trackActivity(activityIndicator)
            .catchError(errorHandler)
            .subscribe {
                // The two action rows lead every list that show pushes, so they stay even when the
                // list of foods comes back empty.
                layoutElements.onNext(listOf(
                    SearchFoodElement.Action(FoodRowViewModel(Title.Resource(R.string.bottom_button_create_custom_food)) { listener.onCreateCustomFoodClicked() }),
                    SearchFoodElement.Action(FoodRowViewModel(Title.Resource(R.string.bottom_button_add_calories_and_macros)) { listener.onQuickAddClicked() })
                ) + it)
            }
            .addTo(disposables)
    }
}
