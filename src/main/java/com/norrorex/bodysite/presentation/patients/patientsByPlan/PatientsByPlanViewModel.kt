/*
 * Loads the patients-by-plan list once, when the view model is created, and keeps it in a
 * replaying subject. loadPlans then turns each cached list into item view models bound to a click
 * listener. This keeps the fetch apart from the mapping into items.
 */
package com.norrorex.bodysite.presentation.patients.patientsByPlan

import com.norrorex.bodysite.dal.models.patients.PatientsByPlan
import com.norrorex.bodysite.dal.useCases.patients.PatientsByPlanList
import com.norrorex.bodysite.dal.useCases.patients.PatientsByPlanListHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.components.textItem.TitleDescriptionItemViewModel
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.mapAll
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.extensions.catchError
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class PatientsByPlanViewModel @Inject constructor(
    private val patientsByPlanListHandler: PatientsByPlanListHandler,
    private val errorHandler: BodySiteErrorHandler
) : BodySiteViewModel() {

    /**
     * Acts as a cache, because BehaviorSubject replays the last list to each new subscriber. A
     * loadPlans call made after the fetch has finished still receives the list.
     */
    private val patientsByPlan = BehaviorSubject.create<List<PatientsByPlan>>()

    init {
        // Runs in init, so the request starts once per view model instance. Errors pass through
        // catchError with errorHandler before subscribe. The subscription goes into disposables,
        // which ties it to the view model.
        this.patientsByPlanListHandler.execute(PatientsByPlanList())
            .trackActivity(activityIndicator)
            .catchError(errorHandler)
            .subscribe(patientsByPlan::onNext)
            .addTo(disposables)
    }

    /**
     * Each call builds a new converter around the given listener. Nothing is emitted until the
     * fetch has pushed a list into patientsByPlan.
     */
    fun loadPlans(listener: ItemListener<PatientsByPlan>): Observable<List<TitleDescriptionItemViewModel<PatientsByPlan>>> {
        return patientsByPlan.mapAll(
            PatientsByPlanToItemConverter(
                listener
            )
        )
    }
}
