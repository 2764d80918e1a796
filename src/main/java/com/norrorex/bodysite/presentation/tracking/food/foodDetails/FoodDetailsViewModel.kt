/*
 * A view model for a food details screen. It loads a food's serving options, keeps the selected
 * food and serving count in behavior subjects, and rebuilds layout elements through
 * FoodDetailsConverter when the food changes. It also saves, updates or favorites the food through
 * the injected use-case handlers. init must run first, since it sets the lateinit listener and
 * food id and subscribes the layout. Remote calls share activityIndicator tracking, errorHandler
 * reporting and the inherited disposables.
 */
package com.norrorex.bodysite.presentation.tracking.food.foodDetails

import android.content.Context
import android.databinding.ObservableField
import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.dal.models.food.TrackedFoodsWrapper
import com.norrorex.bodysite.dal.useCases.food.AddFoodToFavorites
import com.norrorex.bodysite.dal.useCases.food.AddFoodToFavoritesHandler
import com.norrorex.bodysite.dal.useCases.food.GetFoodDetailsById
import com.norrorex.bodysite.dal.useCases.food.GetFoodDetailsHandler
import com.norrorex.bodysite.dal.useCases.food.GetFoodFavoriteId
import com.norrorex.bodysite.dal.useCases.food.GetFoodFavoriteIdHandler
import com.norrorex.bodysite.dal.useCases.food.GetFoodServingOptions
import com.norrorex.bodysite.dal.useCases.food.GetFoodServingOptionsHandler
import com.norrorex.bodysite.dal.useCases.food.RemoveFoodFromFavorites
import com.norrorex.bodysite.dal.useCases.food.RemoveFoodFromFavoritesHandler
import com.norrorex.bodysite.dal.useCases.food.TrackFood
import com.norrorex.bodysite.dal.useCases.food.TrackFoodHandler
import com.norrorex.bodysite.dal.useCases.food.UpdateConsumedFood
import com.norrorex.bodysite.dal.useCases.food.UpdateConsumedFoodHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.bottomButton.BottomButton
import com.norrorex.bodysite.presentation.components.tracking.food.foodDetails.FoodDetailsElement
import com.norrorex.bodysite.presentation.components.tracking.food.foodDetails.ServingNameViewModel
import com.norrorex.bodysite.utils.Optional
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import javax.inject.Inject

class FoodDetailsViewModel @Inject constructor(
        private val trackFoodHandler: TrackFoodHandler,
        private val getFoodServingOptionsHandler: GetFoodServingOptionsHandler,
        private val getFoodDetailsHandler: GetFoodDetailsHandler,
        private val updateConsumedFoodHandler: UpdateConsumedFoodHandler,
        private val getFoodFavoriteIdHandler: GetFoodFavoriteIdHandler,
        private val addFoodToFavoritesHandler: AddFoodToFavoritesHandler,
        private val removeFoodFromFavoritesHandler: RemoveFoodFromFavoritesHandler,
        private val errorHandler: BodySiteErrorHandler)
    : BodySiteViewModel() {

    /**
     * Lateinit, so reading it before init throws; the button actions, the converter and the save
     * callbacks all go through it.
     */
    lateinit var listener: FoodDetailsListener

    // Constant after init
    private lateinit var constantFoodId: String // Can be foodItemId or id
    /**
     * Nullable, but saveNew asserts it with !!, so the TrackFood and AddToMealSoFar buttons need a
     * meal name passed to init.
     */
    private var mealName: String? = null
    val bottomButton = ObservableField<BottomButton>()
    /**
     * Null means "use the current time when saving"; a successful TrackFood save stores the date
     * it used here.
     */
    private var date: Date? = null

    /**
     * An empty Optional means not a favorite; the subject has no value until
     * subscribeFavoriteState or a toggle emits.
     */
    val favoriteFoodId: BehaviorSubject<Optional<String>> = BehaviorSubject.create()

    val layoutElements: BehaviorSubject<List<FoodDetailsElement>> = BehaviorSubject.create()

    /**
     * The default of 1.0 makes the value!! reads in the converter and the save paths succeed
     * before any count is chosen.
     */
    val currentlySelectedServings: BehaviorSubject<Double> = BehaviorSubject.createDefault(1.0)
    /**
     * No initial value, so the default argument of updateCurrentFood and every save path need a
     * food pushed first.
     */
    val currentlySelectedFood: BehaviorSubject<Food> = BehaviorSubject.create()

    // List of all serving options of the given food.
    private val foodServingOptions: BehaviorSubject<List<Food>> = BehaviorSubject.create()
    // The layout's subscription, held for the screen that ran init last.
    private val foodSubscription = SerialDisposable().also { disposables.add(it) }

    fun init(context: Context,
             listener: FoodDetailsListener,
             constantFoodId: String,
             mealName: String?,
             date: Date?) {
        this.constantFoodId = constantFoodId
        this.mealName = mealName
        this.date = date

        this.listener = listener

        // Serving count is read only when a food is emitted, so changing servings alone does not
        // rebuild the layout; updateCurrentFood pushes servings first so this conversion sees the
        // new count. A screen created again, as on rotation, replaces the earlier screen's
        // subscription.
        currentlySelectedFood.subscribe {
            // A new converter is built per emission so it captures the serving count current at
            // that moment.
            val converter = FoodDetailsConverter(context, listener, currentlySelectedServings.value!!)
            layoutElements.onNext(converter.convert(it))

        }.let { foodSubscription.set(it) }
    }

    /**
     * The when is an argument, so it must cover every parameter type, and each one maps to exactly
     * one button action.
     */
    fun setupButton(parameters: FoodDetailsParameters) {
        bottomButton.set(
                when (parameters) {
                    is FoodDetailsParameters.TrackFood -> BottomButton.AddFood {
                        val editedDate = date ?: Date()
                        saveNew(editedDate)
                                .subscribe {
                                    date = editedDate
                                    listener.onSaved(editedDate)
                                }
                                .addTo(disposables)
                    }
                    is FoodDetailsParameters.EditTrackedFood -> BottomButton.Save { updateOld() }
                    is FoodDetailsParameters.AddToMealSoFar -> BottomButton.AddFood {
                        // This path never stores the date, so with no date each press is saved at
                        // a fresh current time.
                        val editedDate = date ?: Date()
                        saveNew(editedDate)
                                .subscribe { listener.onSavedFoodInMealSoFar(parameters) }
                                .addTo(disposables)
                    }
                    is FoodDetailsParameters.AddToMeal -> BottomButton.AddFood { addFoodToMeal(parameters) }
                    is FoodDetailsParameters.EditInMeal -> BottomButton.Save { editFoodInMeal(parameters) }
                }
        )
    }

    /**
     * Loads the serving options of the given food.
     * Sets the currently selected food to the food with the same serving name as the provided food.
     */
    fun loadServingsAndUpdateCurrent(context: Context, food: Food) {
        // Optimistic loading path.
        if (food.servings > 0) {
            // Update the serving count to the one provided.
            // Can be overridden later when setting current food.
            currentlySelectedServings.onNext(food.servings)
        }
        // Remote loading path.
        loadServingOptions()
                .trackActivity(activityIndicator)
                .catchError(errorHandler)
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Update available options before selecting a new one.
                    foodServingOptions.onNext(it)
                    // Get the first result with the same serving name.
                    it.firstOrNull { it.servingName == food.servingName }
                            // If no matches, return the first result.
                            ?: it[0]
                }
                // Update current food (should trigger reloading views with new data).
                .subscribe { updateCurrentFood(
                        context = context,
                        food = it
                )}
                .addTo(disposables)
    }

    /**
     * A favoriteId already on the food is used directly; otherwise the favorite id is looked up
     * remotely.
     */
    fun subscribeFavoriteState(food: Food) {
        if (food.favoriteId != null) {
            favoriteFoodId.onNext(Optional(food.favoriteId))
        } else {
            // The lookup prefers foodItemId and falls back to the food's own id when foodItemId is
            // null.
            getFoodFavoriteIdHandler.execute(GetFoodFavoriteId(foodId = food.foodItemId ?: food.id))
                    .trackActivity(activityIndicator)
                    .catchError(errorHandler)
                    .subscribe { favoriteFoodId.onNext(it) }
                    .addTo(disposables)
        }
    }

    /**
     * Updates the current food and servings. Also updates the corresponding observables.
     */
    fun updateCurrentFood(context: Context,
                          food: Food = currentlySelectedFood.value!!,
                          servings: Double = currentlySelectedServings.value!!) {
        // The init subscription reads the count when the food emits. For example, servings = 3.0
        // with the current food pushes 3.0 and then re-emits the food, so the layout shows 3
        // servings.
        currentlySelectedServings.onNext(servings) // Change serving count before food.
        currentlySelectedFood.onNext(food)

        // After init this is a second conversion of the same food and count, so layoutElements
        // receives the same layout twice per call.
        currentlySelectedFood.value!!.let {
            val converter = FoodDetailsConverter(context, listener, currentlySelectedServings.value!!)
            layoutElements.onNext(converter.convert(it))
        }
    }

    /**
     * Converts the current food ServingOptions into an array of serving name view models.
     * Relies on foodServingOptions subject being already initialized.
     */
    fun getServingSizes(): Array<ServingNameViewModel> {
        // The value!! throws if the serving options have not loaded yet; the options are mapped in
        // the order the handler returned them.
        return foodServingOptions.value!!.map { ServingNameViewModel(it) }.toTypedArray()
    }

    fun toggleFavoriteState() {
        // A missing emission counts the same as an empty Optional, so the first toggle before any
        // favorite lookup tries to add.
        if (favoriteFoodId.value?.hasValue == true) {
            removeFromFavorites()
        } else {
            addToFavorites()
        }
    }

    /**
     * Looks up serving options by the constant id passed to init.
     */
    private fun loadServingOptions(): Observable<List<Food>> {

        return getFoodServingOptionsHandler
                .execute(GetFoodServingOptions(
                        foodItemId = constantFoodId
                ))
                .catchError {
                    // The block passed to catchError supplies the fallback request, a food details
                    // lookup by the same id.
                    loadServingOptionsFromFoodDetails()
                }
    }

    /**
     * The id from init may be either a foodItemId or a plain id, so it is sent here as the details
     * id.
     */
    private fun loadServingOptionsFromFoodDetails(): Observable<List<Food>> {

        val getFoodDetailsById = GetFoodDetailsById(
                id = constantFoodId
        )

        return getFoodDetailsHandler.execute(getFoodDetailsById)
    }

    /**
     * The serving count is sent as text through Double.toString, so 1.5 becomes "1.5" and 1.0
     * becomes "1.0".
     */
    private fun saveNew(editedDate: Date?): Observable<TrackedFoodsWrapper> {

        // Callers subscribe to the result and add it to disposables; the request uses the id of
        // the currently selected serving option.
        return trackFoodHandler.execute(
                TrackFood(
                        date = editedDate,
                        foodId = currentlySelectedFood.value!!.id,
                        mealName = mealName!!,
                        numberOfServings = currentlySelectedServings.value!!.toString()
                )
        )
                .trackActivity(activityIndicator)
                .catchError(errorHandler)
    }

    /**
     * Sends the constant id as foodItemId together with the selected option's id and serving name,
     * so a changed serving option is saved along with the count.
     */
    private fun updateOld() {
        val food = currentlySelectedFood.value!!
        // This local shadows the field and is never stored, unlike the TrackFood path.
        val date = date ?: Date()

        updateConsumedFoodHandler.execute(UpdateConsumedFood(
                foodItemId = constantFoodId,
                foodId = food.id,
                servingName = food.servingName,
                numberServings = currentlySelectedServings.value!!,
                date = date
        ))
                .trackActivity(activityIndicator)
                .catchError(errorHandler)
                .subscribe { listener.onSaved(date) }
                .addTo(disposables)
    }

    private fun addFoodToMeal(parameters: FoodDetailsParameters.AddToMeal) {
        // Handing the parameters to the listener saves nothing remotely here.
        listener.addFoodToCurrentlyEditedMeal(parameters)
    }

    private fun editFoodInMeal(parameters: FoodDetailsParameters.EditInMeal) {
        // Like addFoodToMeal, this passes the parameters back to the listener without a remote
        // call.
        listener.editFoodInCurrentlyEditedMeal(parameters)
    }

    private fun addToFavorites() {
        // Does nothing when no food is selected yet; on success the returned foodFavoriteId
        // becomes the new favorite state.
        currentlySelectedFood.value?.let { food ->
            addFoodToFavoritesHandler
                    .execute(AddFoodToFavorites(
                            foodId = food.id
                    ))
                    .trackActivity(activityIndicator)
                    .catchError(errorHandler)
                    .subscribe { data ->
                        favoriteFoodId.onNext(Optional(data.data.foodFavoriteId))
                    }
                    .addTo(disposables)
        }
    }

    private fun removeFromFavorites() {
        // Runs only when a favorite id is held, since removal is keyed by the favorite id rather
        // than the food id.
        favoriteFoodId.value?.value?.let { foodFavoriteId ->
            removeFoodFromFavoritesHandler
                    .execute(RemoveFoodFromFavorites(
                            foodFavoriteId = foodFavoriteId
                    ))
                    .trackActivity(activityIndicator)
                    .catchError(errorHandler)
                    .subscribe {
                        // Clears the state only when the response reports success; otherwise
                        // favoriteFoodId keeps its id, so the next toggle tries to remove again.
                        if (it.isSuccess) {
                            favoriteFoodId.onNext(Optional(null))
                        }
                    }
                    .addTo(disposables)
        }
    }
}
