/*
 * Feeds the add-food-to-meal list from one of two sources, favorite foods or a text search, and
 * records in loadedFromFavorite which source produced the rows now shown. Both loads pass through
 * the activity indicator and the error handler and end in the same layoutElements subject. Both
 * also go into the single load slot, so starting one disposes whichever load was still running.
 */
package com.norrorex.bodysite.presentation.tracking.food.addFoodToMeal

import android.databinding.ObservableField
import com.norrorex.bodysite.dal.useCases.food.GetFavoriteFoods
import com.norrorex.bodysite.dal.useCases.food.GetFavoriteFoodsHandler
import com.norrorex.bodysite.dal.useCases.food.SearchFoods
import com.norrorex.bodysite.dal.useCases.food.SearchFoodsHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.tracking.food.searchFood.SearchFoodElement
import com.norrorex.bodysite.presentation.tracking.food.searchFood.SearchFoodListener
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.trackActivity
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class AddFoodToMealViewModel @Inject constructor(private val getFavoriteFoodsHandler: GetFavoriteFoodsHandler
                                                 , private val searchFoodsHandler: SearchFoodsHandler
                                                 , private val errorHandler: BodySiteErrorHandler
                                                 ) : BodySiteViewModel() {

    /**
     * This subject has no start value, so a bound list shows nothing until the first load answers.
     */
    val layoutElements = BehaviorSubject.create<List<SearchFoodElement>>()
    /**
     * Starts true, matching the favorites load the activity runs first. Each successful load sets
     * this flag just before emitting its rows, so the flag and the list change together.
     */
    val loadedFromFavorite = ObservableField<Boolean>(true)
    // The favorites or search load in flight; the next load drops it, so its late answer can't
    // replace the newer list.
    private val load = SerialDisposable().also { disposables.add(it) }

    /**
     * Favorites arrive as one list, are flattened so each food can be wrapped with the listener,
     * and are then gathered back into one list.
     */
    fun loadFavoriteFoods(listener: SearchFoodListener) {
        getFavoriteFoodsHandler.execute(GetFavoriteFoods())
                .trackActivity(activityIndicator)
                .catchError(errorHandler)
                .flatMapIterable { it }
                .map { SearchFoodElement.FavoriteFood(it, listener) }
                .toList()
                .subscribe { list ->
                    loadedFromFavorite.set(true)
                    layoutElements.onNext(list)
                }
                .let { load.set(it) }
    }

    fun search(searchPhrase: String, listener: SearchFoodListener) {
        // An empty phrase, such as when the search box is cleared, restores the favorites instead
        // of searching for nothing.
        if (searchPhrase.isEmpty()) {
            loadFavoriteFoods(listener)
        } else {
            loadSearchedFoods(searchPhrase, listener)
        }
    }

    private fun loadSearchedFoods(searchPhrase: String, listener: SearchFoodListener) {
        searchFoodsHandler.execute(SearchFoods(searchPhrase))
                .trackActivity(activityIndicator)
                .catchError(errorHandler)
                .map { foods -> foods.map { SearchFoodElement.SearchedFood(it, listener) } }
                .subscribe {
                    loadedFromFavorite.set(false)
                    layoutElements.onNext(it)
                }
                .let { load.set(it) }
    }
}
