/*
 * Loads a plan's progress when asked and reloads it whenever a task completion event for that plan
 * arrives. getProgress stores the plan id and starts a load. Each load runs through the handler,
 * is tracked by isLoading, passes through error handling and is delivered on the main thread into
 * a BehaviorSubject that the caller observes.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.progress.planprogress

import com.norrorex.bodysite.dal.models.program.progress.PlanProgress
import com.norrorex.bodysite.dal.useCases.programs.GetPlanProgress
import com.norrorex.bodysite.dal.useCases.programs.GetPlanProgressHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.task.TaskCompletionEventBus
import com.norrorex.bodysite.utils.RxActivityIndicator
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.handleError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * PlanProgressFragment ViewModel.
 * @param errorHandler error handler.
 * @param getPlanProgressHandler get plan progress handler.
 */
class PlanProgressViewModel @Inject constructor(
    private val errorHandler: BodySiteErrorHandler,
    private val getPlanProgressHandler: GetPlanProgressHandler
) : BodySiteViewModel() {

    /**
     * Current plan id.
     */
    private var planId: Long? = null

    /**
     * Is loading observable.
     */
    val isLoading = RxActivityIndicator()

    /**
     * Progress subject.
     */
    private val progress = BehaviorSubject.create<PlanProgress>()

    /**
     * Init.
     */
    init {
        // Check for task completion.
        TaskCompletionEventBus.observe().filter { planId != null && it.planId == planId }.subscribe { refreshProgress() }.addTo(disposables)
    }

    /**
     * Get PlanProgress with plan id, the update Observable.
     */
    fun getProgress(planId: Long): Observable<PlanProgress> {
        this.planId = planId
        // planId must be set first: refreshProgress returns early while it is null, and the
        // completion filter in init drops every event until it is set.
        refreshProgress()
        // As a BehaviorSubject, it replays the latest progress to new subscribers, so a result
        // that arrives before subscription is still delivered.
        return progress
    }

    /**
     * Get the PlanProgress and update the value.
     */
    private fun refreshProgress() {
        val id = planId ?: return

        // Every call starts a new load, so several completion events for plan 5 trigger several
        // loads, each pushing its own result.
        Observable
            .just(GetPlanProgress(id))
            .flatMap { getPlanProgressHandler.execute(it).trackActivity(isLoading) }
            .handleError(errorHandler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { progress.onNext(it) }
            .addTo(disposables)
    }
}
