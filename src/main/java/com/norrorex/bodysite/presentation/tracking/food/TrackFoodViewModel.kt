/*
 * Drives the daily food-tracking screen by loading one day's tracked foods through use-case
 * handlers, converting each result into list elements, and publishing both the raw wrapper and the
 * elements through BehaviorSubjects the screen observes. Most actions that change tracked data end
 * in updateLayoutElements, so the list is rebuilt from the wrapper the handler returns. Navigation
 * and dialogs go out through the listener, which init must set before any load, because the
 * converter receives it. Deleting a row takes two steps: deleteEntry drops it locally, and
 * confirmDelete either persists the removal or puts the row back.
 */
package com.norrorex.bodysite.presentation.tracking.food

import android.content.Context

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.dal.models.food.Macro
import com.norrorex.bodysite.dal.models.food.MealType
import com.norrorex.bodysite.dal.models.food.TrackedFoodsWrapper
import com.norrorex.bodysite.dal.useCases.food.CopyMealFromPreviousDay
import com.norrorex.bodysite.dal.useCases.food.CopyMealFromPreviousDayHandler
import com.norrorex.bodysite.dal.useCases.food.CreateMeal
import com.norrorex.bodysite.dal.useCases.food.CreateMealHandler
import com.norrorex.bodysite.dal.useCases.food.GetTrackFoods
import com.norrorex.bodysite.dal.useCases.food.GetTrackFoodsHandler
import com.norrorex.bodysite.dal.useCases.food.RemoveConsumedFoodsByDate
import com.norrorex.bodysite.dal.useCases.food.RemoveConsumedFoodsByDateHandler
import com.norrorex.bodysite.dal.useCases.food.RemoveMacro
import com.norrorex.bodysite.dal.useCases.food.RemoveMacroHandler
import com.norrorex.bodysite.dal.useCases.food.SetCaloriesGoal
import com.norrorex.bodysite.dal.useCases.food.SetCaloriesGoalHandler
import com.norrorex.bodysite.dal.useCases.food.UpdateConsumedFood
import com.norrorex.bodysite.dal.useCases.food.UpdateConsumedFoodHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.dateNavigation.DaySelector
import com.norrorex.bodysite.presentation.components.tracking.food.TrackFoodElement
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.dialogs.SnackbarResult
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.trackActivity

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

import java.util.Date

import javax.inject.Inject

/**
 * Relies on the inherited disposables and activityIndicator, so every subscription ends with the
 * view model and every handler call can show progress.
 */
class TrackFoodViewModel @Inject constructor(
        private val getTrackFoodsHandler: GetTrackFoodsHandler,
        private val setCaloriesGoalHandler: SetCaloriesGoalHandler,
        private val updateConsumedFoodHandler: UpdateConsumedFoodHandler,
        private val createMealHandler: CreateMealHandler,
        private val copyMealFromPreviousDayHandler: CopyMealFromPreviousDayHandler,
        private val removeConsumedFoodsByDateHandler: RemoveConsumedFoodsByDateHandler,
        private val removeMacroHandler: RemoveMacroHandler,

        private val errorHandler: BodySiteErrorHandler)
    : BodySiteViewModel() {

    /**
     * Set only by init; reading it before then throws UninitializedPropertyAccessException, and
     * loads, conversions and navigation all read it.
     */
    lateinit var listener: TrackFoodListener

    /**
     * Null selects the full set of bottom-sheet actions and makes the converter receive true; a
     * value limits the sheet to the details action and is passed to the load and navigation calls.
     */
    var patientId: String? = null

    /**
     * Replays the latest list to new observers and stays empty until the first load.
     */
    val layoutElements = BehaviorSubject.create<List<TrackFoodElement>>()
    val trackedFoodsWrapper = BehaviorSubject.create<TrackedFoodsWrapper>()
    /**
     * Starts on the current date; the rest of the class reads its current value rather than
     * waiting for emissions.
     */
    val daySelector = DaySelector(Date())
    // The day subscription, held for the screen that ran init last.
    private val daySubscription = SerialDisposable().also { disposables.add(it) }

    /**
     * Must run before any load, since loadData needs a selected date and updateLayoutElements
     * needs the listener.
     */
    fun init(context: Context, listener: TrackFoodListener) {
        this.listener = listener

        // Selecting the day that is already shown does not trigger a reload. Each new date starts
        // a fresh load, and switchMap drops the earlier day's, so its late answer can't replace the
        // list. A screen created again, as on rotation, replaces the earlier screen's subscription.
        daySelector.date
                .distinctUntilChanged()
                .switchMap { loadData(context) }
                .subscribe()
                .let { daySubscription.set(it) }
    }

    /**
     * flatMap starts the reload only after the goal save emits, so the refreshed list reflects the
     * new goal.
     */
    fun updateCaloriesGoal(context: Context, caloriesGoal: Int) {
        setCaloriesGoalHandler.execute(SetCaloriesGoal(caloriesGoal))
                .trackActivity(activityIndicator)
                .catchError(errorHandler)
                .flatMap { loadData(context) }
                .subscribe()
                .addTo(disposables)
    }

    /**
     * Reloads the current day outside the day subscription, so a later day change does not cancel
     * it.
     */
    fun refreshData(context: Context) {
        loadData(context)
                .subscribe()
                .addTo(disposables)
    }

    // MARK:  List Action - Delete
    fun deleteEntry(position: Int): Observable<Pair<Int, TrackFoodElement>> =
            Observable.fromCallable {
                // Remove from the displayed list
                val list = (layoutElements.value ?: emptyList()).toMutableList()
                // A position outside the list throws, and fromCallable delivers that as onError.
                // For [A, B, C] and position 1, the list becomes [A, C] and (1, B) is emitted.
                val element = list.removeAt(position)
                layoutElements.onNext(list)

                Pair(position, element)
            }

    /**
     * The pair from deleteEntry carries what Undo needs to restore the row, for example B back at
     * index 1 turning [A, C] into [A, B, C]. ignoreElements means callers only see completion or
     * an error.
     */
    fun confirmDelete(result: SnackbarResult<Pair<Int, TrackFoodElement>>, context: Context): Observable<Unit> =
            when (result) {
                is SnackbarResult.Confirmed -> removeEntry(result.item.second, context)
                is SnackbarResult.Undo -> addEntry(result.item.first, result.item.second)
            }.ignoreElements().toObservable()

    /**
     * The function references receive the meal type when the user picks an action; the remove-all
     * action alone gets the negative colour.
     */
    fun getBottomSheetActions(context: Context, mealType: MealType): Array<MealTypeActionViewModel> {
        return if (patientId == null) {
            arrayOf(
                    MealTypeActionViewModel(Title.Resource(R.string.track_food_bottom_sheet_details_with_edit),
                            ::showMealSoFarScreenOnView),
                    MealTypeActionViewModel(Title.Multi(Title.Resource(R.string.track_food_bottom_sheet_copy_yesterday), Title.space, mealType.title),
                            { _ -> copyMealFromPreviousDay(context, mealType) }),
                    MealTypeActionViewModel(Title.Multi(Title.Resource(R.string.bottom_button_add_calories_and_macros)),
                            { _ -> showQuickAddScreenOnView(context, mealType) }),
                    MealTypeActionViewModel(Title.Multi(Title.Resource(R.string.track_food_bottom_sheet_create_meal)),
                            ::showMealTypeFoodsAsMealDialogOnView),
                    MealTypeActionViewModel(Title.Multi(Title.Resource(R.string.track_food_bottom_sheet_remove_all), Title.space, mealType.title),
                            ::showRemoveAllFromMealTypeDialogOnView, R.color.negative)
            )
        } else {
            arrayOf(
                    MealTypeActionViewModel(Title.Resource(R.string.track_food_bottom_sheet_details),
                            ::showMealSoFarScreenOnView)
            )
        }
    }

    fun saveMealTypeFoodsAsMeal(mealType: MealType, name: String) {
        // Saves the foods from the last published wrapper; the displayed list is not reloaded
        // afterwards.
        createMealHandler.execute(CreateMeal.New(name, getFoodsByMealType(mealType)))
                .trackActivity(activityIndicator)
                .catchError(errorHandler)
                .subscribe()
                .addTo(disposables)
    }

    fun removeAllFromMealType(mealType: MealType, context: Context) {
        // Falls back to the current time when no day is selected.
        val date = daySelector.date.value ?: Date()
        // The handler identifies the meal by its title resolved for this context, not by the
        // MealType object.
        val mealTypeString = mealType.title.string(context)
        removeConsumedFoodsByDateHandler.execute(RemoveConsumedFoodsByDate(date, mealTypeString))
                .trackActivity(activityIndicator)
                .catchError(errorHandler)
                .flatMap { updateLayoutElements(context, it) }
                .subscribe()
                .addTo(disposables)
    }

    /*** List Action ***/
    private fun removeEntry(element: TrackFoodElement, context: Context): Observable<List<TrackFoodElement>> {
        // Only food and macro rows are removed from storage; other rows complete with an empty
        // list and stay removed from the displayed list only.
        val observable = when (element) {
            is TrackFoodElement.Food -> removeFoodEntry(element)
            is TrackFoodElement.Macro -> removeMacroEntry(element)
            else -> return Observable.just(emptyList())
        }

        return observable
                .catchError(errorHandler)
                .flatMap { updateLayoutElements(context, it) }
    }

    private fun removeFoodEntry(element: TrackFoodElement.Food): Observable<TrackedFoodsWrapper> {
        val food = element.viewModel.food
        // Throws if no day is selected.
        val date = daySelector.date.value!!

        // A food is removed by setting its consumed amount to 0.0 for the selected day, passing
        // its id in both id positions.
        return updateConsumedFoodHandler.execute(UpdateConsumedFood(food.id, food.id, food.servingName, 0.0, date))
    }

    private fun removeMacroEntry(element: TrackFoodElement.Macro): Observable<TrackedFoodsWrapper> {
        // apply sets the date on the macro held by the row's view model itself before it is handed
        // to the handler.
        val macro = element.viewModel.macro.apply { date = daySelector.date.value ?: Date() }

        return removeMacroHandler.execute(RemoveMacro(macro))
    }

    private fun addEntry(position: Int, element: TrackFoodElement): Observable<Unit> {
        // Put back into the displayed list
        val list = (layoutElements.value ?: emptyList()).toMutableList()
        // Throws if the position is beyond the current size, which can happen if the list shrank
        // after deleteEntry.
        list.add(position, element)
        layoutElements.onNext(list)

        return Observable.just(Unit)
    }


    /*** Data Loading ***/
    private fun loadData(context: Context): Observable<List<TrackFoodElement>> {
        // Throws if no day is selected; in init the day stream has just emitted, so a value is
        // present there.
        val date = daySelector.date.value!!

        return getTrackFoodsHandler.execute(GetTrackFoods(date, patientId))
                .trackActivity(activityIndicator)
                .catchError(errorHandler)
                .flatMap { updateLayoutElements(context, it) }
    }

    private fun updateLayoutElements(context: Context, wrapper: TrackedFoodsWrapper): Observable<List<TrackFoodElement>> {
        // Published before conversion so getFoodsByMealType and other observers see the same data
        // the list is built from.
        trackedFoodsWrapper.onNext(wrapper)
        val date = daySelector.date.value ?: Date()

        // The conversion runs when this method is called, not on subscription, because the
        // argument to just is evaluated eagerly; the last argument is true only when patientId is
        // null.
        return Observable.just(TrackFoodConverter(context, listener, date, patientId == null).convert(wrapper))
                .map {
                    // Pushes the list to the screen as a side effect and passes it through
                    // unchanged.
                    layoutElements.onNext(it)
                    it
                }
    }

    /*** List Action Navigation ***/
    private fun showMealSoFarScreenOnView(mealType: MealType) {
        listener.showMealSoFarScreen(mealType, daySelector.date.value ?: Date(), patientId)
    }

    private fun showQuickAddScreenOnView(context: Context, mealType: MealType) {
        // Opens quick-add with a new macro built for this meal type and the selected day.
        listener.showQuickAddScreen(Macro.new(context, mealType, daySelector.date.value ?: Date()), patientId)
    }

    private fun showMealTypeFoodsAsMealDialogOnView(mealType: MealType) {
        listener.showSaveMealTypeFoodsAsMealDialog(mealType, daySelector.date.value ?: Date())
    }

    /*** Utils ***/
    private fun getFoodsByMealType(mealType: MealType): List<Food> {
        // Yields an empty list when nothing has loaded yet.
        val trackedFoods = trackedFoodsWrapper.value?.trackedFoods

        // A new MealType subtype needs a branch here, because this when is an expression with no
        // else.
        val consumedFoods = when (mealType) {
            is MealType.Breakfast -> trackedFoods?.breakfast
            is MealType.Lunch -> trackedFoods?.lunch
            is MealType.Dinner -> trackedFoods?.dinner
            is MealType.Snack -> trackedFoods?.snacks
        }

        return consumedFoods ?: emptyList()
    }

    /*** Copy Meal From Previous Day ***/
    private fun copyMealFromPreviousDay(context: Context, mealType: MealType) {
        val date = daySelector.date.value ?: Date()
        val mealTypeString = mealType.title.string(context)

        // The copy result replaces the displayed list, just as a normal load does.
        copyMealFromPreviousDayHandler.execute(CopyMealFromPreviousDay(date, mealTypeString))
                .trackActivity(activityIndicator)
                .catchError(errorHandler)
                .flatMap { updateLayoutElements(context, it) }
                .subscribe()
                .addTo(disposables)
    }

    /*** Remove all from meal type ***/
    private fun showRemoveAllFromMealTypeDialogOnView(mealType: MealType) {
        // Only shows the dialog; removeAllFromMealType does the actual removal.
        listener.showRemoveAllFromMealTypeDialog(mealType)
    }
}
