/*
 * Loads one tab's details, turns them into list elements and tracks meals for the bonus details
 * screen. loadContent starts the fetch only while tabDetails is empty, then subscribes the adapter
 * to tabDetails through a converter built from the caller's listener. consumeMeal returns a stream
 * that does nothing until subscribed; it shares the load's activity tracking, error handling and
 * main-thread delivery.
 */
package com.norrorex.bodysite.presentation.bonusContent.bonusDetails

import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.food.Meal
import com.norrorex.bodysite.dal.models.food.MealType
import com.norrorex.bodysite.dal.models.program.Tab
import com.norrorex.bodysite.dal.models.program.TabDetails
import com.norrorex.bodysite.dal.useCases.GetVimeoVideoPicturesHandler
import com.norrorex.bodysite.dal.useCases.GetWistiaStreamHandler
import com.norrorex.bodysite.dal.useCases.TabContent
import com.norrorex.bodysite.dal.useCases.TabContentHandler
import com.norrorex.bodysite.dal.useCases.food.ConsumePlanMeal
import com.norrorex.bodysite.dal.useCases.food.ConsumePlanMealHandler
import com.norrorex.bodysite.dal.useCases.profile.GetAccountSettingsHandler
import com.norrorex.bodysite.dal.useCases.programs.SendTaskCompletionHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.plan.PlanElement
import com.norrorex.bodysite.presentation.components.plan.PlanViewListener
import com.norrorex.bodysite.presentation.components.plan.converters.TabDetailsToViewElementsConverter
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.recyclerView.BodySiteAdapter
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.extensions.map

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

import java.util.Date

import javax.inject.Inject

/**
 * The four public handlers are not used inside this class; the fragment reads them to build its
 * ProgramItemActionHandler.
 */
class BonusDetailsViewModel @Inject constructor(
        private val errorHandler: BodySiteErrorHandler,
        private val tabContentHandler: TabContentHandler,
        private val consumePlanMealHandler: ConsumePlanMealHandler,
        val getVimeoVideoPicturesHandler: GetVimeoVideoPicturesHandler,
        val getWistiaStreamHandler: GetWistiaStreamHandler,
        val sendTaskCompletionHandler: SendTaskCompletionHandler,
        val settingsHandler: GetAccountSettingsHandler
) : BodySiteViewModel() {

    /**
     * The fragment attaches this adapter to its list, and only the subscription made in
     * loadContent updates it.
     */
    val adapter: BodySiteAdapter<PlanElement> = BodySiteAdapter()
    /**
     * Holds the latest loaded details. Whether it has a value decides if loadContent fetches, and
     * its replay feeds each new subscriber.
     */
    val tabDetails: BehaviorSubject<TabDetails> = BehaviorSubject.create()

    /**
     * Each call wraps the given listener in a new converter, so item actions go to the handler of
     * the view that asked.
     */
    fun loadContent(tab: Tab, listener: PlanViewListener): Disposable {
        // Only successful results reach tabDetails. Failures are passed to errorHandler, and the
        // loading state is reported through activityIndicator. Once loaded, a recreated view does
        // not fetch the tab again.
        if (!tabDetails.hasValue()) tabContentHandler.execute(TabContent(tab.id))
                .trackActivity(activityIndicator)
                .catchError(errorHandler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { tabDetails.onNext(it) }
                .addTo(disposables)

        // The load above may emit before this subscription exists, but the BehaviorSubject replays
        // its last value, so the adapter still receives it. The caller disposes it with its view.
        return tabDetails.map(TabDetailsToViewElementsConverter(listener)) // convert to view elements
                .subscribe { adapter.update(it) } // update list
    }

    /**
     * The ConsumePlanMeal request takes the date before servings, unlike this method's parameter
     * order. Loading is reported through activityIndicator and failures go to errorHandler, as
     * with the tab load.
     */
    fun consumeMeal(meal: Meal, mealType: MealType, servings: Double, date: Date): Observable<Status> =  consumePlanMealHandler
            .execute(ConsumePlanMeal(meal.id, mealType, date, servings))
            .trackActivity(activityIndicator)
            .catchError(errorHandler)
            .observeOn(AndroidSchedulers.mainThread())
}
