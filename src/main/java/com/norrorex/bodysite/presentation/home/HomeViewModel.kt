/*
 * Builds the home screen's plan from reactive streams. The chosen date loads the day's content.
 * The current selection, either everyday content or one program plan, then loads a plan result,
 * and loadContent turns each result into view elements. State lives in BehaviorSubjects, so late
 * subscribers get the latest value. asyncRequest uses switchMap, so a newer trigger drops a
 * request still in flight. Task completion events from outside change the elements already shown,
 * without a reload.
 */
package com.norrorex.bodysite.presentation.home

import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.food.Meal
import com.norrorex.bodysite.dal.models.food.MealType
import com.norrorex.bodysite.dal.models.program.DailyContent
import com.norrorex.bodysite.dal.models.program.Tab
import com.norrorex.bodysite.dal.useCases.GetDailyContent
import com.norrorex.bodysite.dal.useCases.GetDailyContentHandler
import com.norrorex.bodysite.dal.useCases.GetEverydayContent
import com.norrorex.bodysite.dal.useCases.GetEverydayContentHandler
import com.norrorex.bodysite.dal.useCases.GetVimeoVideoPicturesHandler
import com.norrorex.bodysite.dal.useCases.GetWistiaStreamHandler
import com.norrorex.bodysite.dal.useCases.PatientProgram
import com.norrorex.bodysite.dal.useCases.PatientProgramHandler
import com.norrorex.bodysite.dal.useCases.food.ConsumePlanMeal
import com.norrorex.bodysite.dal.useCases.food.ConsumePlanMealHandler
import com.norrorex.bodysite.dal.useCases.profile.GetAccountSettingsHandler
import com.norrorex.bodysite.dal.useCases.programs.SendTaskCompletionHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.dateNavigation.DaySelector
import com.norrorex.bodysite.presentation.components.plan.PlanElement
import com.norrorex.bodysite.presentation.components.plan.PlanViewListener
import com.norrorex.bodysite.presentation.components.plan.converters.SelectedResultToViewElementsConverter
import com.norrorex.bodysite.presentation.components.task.TaskCompletionEventBus
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.extensions.map
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import javax.inject.Inject

class HomeViewModel @Inject constructor(private val errorHandler: BodySiteErrorHandler,
                                        private val consumePlanMealHandler: ConsumePlanMealHandler,
                                        val getVimeoVideoPicturesHandler: GetVimeoVideoPicturesHandler,
                                        val getWistiaStreamHandler: GetWistiaStreamHandler,
                                        val sendTaskCompletionHandler: SendTaskCompletionHandler,
                                        val settingsHandler: GetAccountSettingsHandler,
                                        val getDailyContentHandler: GetDailyContentHandler,
                                        val getEverydayContentHandler: GetEverydayContentHandler,
                                        val patientProgramHandler: PatientProgramHandler) : BodySiteViewModel() {

    /**
     * Starts empty. Streams that read it through withLatestFrom drop any selection made before the
     * first day has loaded.
     */
    val dailyContent = BehaviorSubject.create<DailyContent>()
    /**
     * Defaults to Everyday, so every dailyContent emission finds a selection and the
     * withLatestFrom(selectedContent) chains below never drop a day.
     */
    val selectedContent = BehaviorSubject.createDefault<SelectedContent>(SelectedContent.Everyday())
    val selectedResult = BehaviorSubject.create<SelectedPlanResult>()
    val elements = BehaviorSubject.create<List<PlanElement>>()

    /**
     * startWith(false) gives observers a value before any day loads. distinctUntilChanged skips
     * the repeats when consecutive days agree.
     */
    val hasMultipleContent: Observable<Boolean> =
            dailyContent.map { it.hasMultipleContent }.startWith(false).distinctUntilChanged()

    val bonusContent: Observable<List<Tab>> =
            dailyContent.map { it.tabs }

    /**
     * Starts on the current date. Its date stream drives the day load in init.
     */
    val daySelector = DaySelector(Date())

    /**
     * Each selectedResult is converted with a converter bound to this listener and pushed into
     * elements, which the task completion handler reads. The returned Disposable is not added to
     * disposables, so the caller must dispose it.
     */
    fun loadContent(listener: PlanViewListener): Disposable = selectedResult.map(SelectedResultToViewElementsConverter(listener))
            .subscribe(elements::onNext)

    // Runs the request with the activity indicator and the shared error handler
    private fun <T, R> Observable<T>.asyncRequest(request: (T) -> Observable<R>): Observable<R> =
            switchMap { request(it).trackActivity(activityIndicator).catchError(errorHandler).observeOn(AndroidSchedulers.mainThread()) }

    init {
        // distinctUntilChanged stops a reload when the same date is selected again.
        daySelector.date
                .distinctUntilChanged()
                .asyncRequest { getDailyContentHandler.execute(GetDailyContent(it)) }
                .subscribe(dailyContent::onNext)
                .addTo(disposables)

        // Reacts only to selection changes. The initial Everyday default arrives before any day
        // has loaded, so withLatestFrom drops it. The dailyContent chain further down re-emits
        // Everyday after each day loads, and that re-emission triggers this fetch.
        selectedContent
                .withLatestFrom(dailyContent)
                .filter { (selectedContent, dailyContent) ->
                    selectedContent is SelectedContent.Everyday && dailyContent.hasEverydayRx
                }
                .asyncRequest { getEverydayContentHandler.execute(GetEverydayContent()) }
                .map { it -> SelectedPlanResult.Everyday(it) }
                .subscribe(selectedResult::onNext)
                .addTo(disposables)

        // The plan id is paired with the latest date seen, so the program is loaded for the day
        // now shown.
        selectedContent
                .filter { it is SelectedContent.Program }
                .map { it as SelectedContent.Program }
                .withLatestFrom(daySelector.date)
                .asyncRequest { patientProgramHandler.execute(PatientProgram(it.second, it.first.planId)) }
                .map { it -> SelectedPlanResult.Program(it) }
                .subscribe(selectedResult::onNext)
                .addTo(disposables)

        // Everyday is selected but the day has no everyday content. The first plan is selected
        // instead, which the Program chain above then loads, or NoPlanAvailable is emitted when
        // the day has no plans.
        dailyContent
                .withLatestFrom(selectedContent)
                .filter { (dailyContent, selectedContent) ->
                    selectedContent is SelectedContent.Everyday && !dailyContent.hasEverydayRx
                }
                .subscribe { (dailyContent, _) ->
                    val firstPlan = dailyContent.plans.firstOrNull()
                    if (firstPlan != null) {
                        // This only emits selectedContent. The Everyday fetch filters it out, and
                        // the Program chain picks it up.
                        selectedContent.onNext(SelectedContent.Program(firstPlan.id))
                    } else {
                        selectedResult.onNext(SelectedPlanResult.NoPlanAvailable())
                    }
                }
                .addTo(disposables)

        // Re-emitting Everyday is what makes the everyday fetch run for the new day, because that
        // chain listens only to selectedContent.
        dailyContent
                .withLatestFrom(selectedContent)
                .filter { (dailyContent, selectedContent) ->
                    selectedContent is SelectedContent.Everyday && dailyContent.hasEverydayRx
                }
                .subscribe { selectedContent.onNext(SelectedContent.Everyday()) }
                .addTo(disposables)

        // A program is selected but the new day has no plans, so the result is set directly and no
        // request is made.
        dailyContent
                .withLatestFrom(selectedContent)
                .filter { (_, selectedContent) -> selectedContent is SelectedContent.Program }
                .filter { (dailyContent, _) -> dailyContent.plans.isEmpty() }
                .map { SelectedPlanResult.NoPlanAvailable() }
                .subscribe(selectedResult::onNext)
                .addTo(disposables)

        // The Program's plan id is matched against the day's plan ids. If it
        // is missing, the first plan is loaded, but selectedContent keeps the old id.
        dailyContent
                .withLatestFrom(selectedContent)
                .filter { (_, selectedContent) -> selectedContent is SelectedContent.Program}
                .filter { (dailyContent, _) -> dailyContent.plans.isNotEmpty() }
                .map { (dailyContent, selectedContent) ->
                    val planId = (selectedContent as SelectedContent.Program).planId

                    // Example: with selected id 7 and day plans 3 and 5, plan 3 is loaded.
                    return@map if (dailyContent.plans.any { it.id == planId }) planId else dailyContent.plans.first().id
                }
                .withLatestFrom(daySelector.date)
                .asyncRequest { patientProgramHandler.execute(PatientProgram(it.second, it.first)) }
                .map { it -> SelectedPlanResult.Program(it) }
                .subscribe(selectedResult::onNext)
                .addTo(disposables)

        // Updates the existing element view models in place instead of reloading. A status of true
        // checks the task.
        TaskCompletionEventBus.observe()
                .subscribe { data ->
                    val elements = elements.value
                    if (elements != null) {
                        val tasks = elements.filterIsInstance<PlanElement.Task>().map { it.viewModel }
                        // Every task element whose id matches is updated, so duplicates change
                        // together.
                        tasks.filter { it.task.id == data.taskId }.forEach { it.isChecked.set(data.status) }
                        val progresses = elements.filterIsInstance<PlanElement.Progress>().map { it.viewModel }
                        // Every progress element gets one done() or undone() call per event,
                        // whichever task it was for.
                        progresses.forEach { if (data.status) it.done() else it.undone() }
                    }
                }.addTo(disposables)
    }

    /**
     * Sends a single request with no switchMap. Nothing runs until the caller subscribes, and the
     * result arrives on the main thread.
     */
    fun consumeMeal(meal: Meal, mealType: MealType, servings: Double, date: Date): Observable<Status> {
        return consumePlanMealHandler.execute(ConsumePlanMeal(meal.id, mealType, date, servings))
                .trackActivity(activityIndicator)
                .catchError(errorHandler)
                .observeOn(AndroidSchedulers.mainThread())
    }
}
