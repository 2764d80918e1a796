/*
 * Turns progress push notifications into a stream of PlanList results for the daily tasks and
 * progress screen. planIds starts with one GetPlanIds request and adds another for each
 * notification whose type is Progress. It runs each request through GetPlanIdsHandler and delivers
 * the results on the Android main thread.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress

import com.norrorex.bodysite.core.pushNotifications.NotificationProxy
import com.norrorex.bodysite.core.pushNotifications.NotificationType
import com.norrorex.bodysite.dal.eventBus.ProgressChangedEventBus
import com.norrorex.bodysite.dal.models.program.PlanList
import com.norrorex.bodysite.dal.useCases.programs.GetPlanIds
import com.norrorex.bodysite.dal.useCases.programs.GetPlanIdsHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.handleError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * progressChangedEventBus is public, and DailyTasksAndProgressActivity subscribes to it directly.
 * The other three dependencies are private and are used only by planIds. activityIndicator is
 * inherited from BodySiteViewModel.
 */
class DailyTaskAndProgressViewModel @Inject constructor(private val errorHandler: BodySiteErrorHandler,
                                                        private val getPlanIdsHandler: GetPlanIdsHandler,
                                                        val progressChangedEventBus: ProgressChangedEventBus,
                                                        private val notificationProxy: NotificationProxy) : BodySiteViewModel() {

    /**
     * flatMap runs the handler on subscription and again on every progress notification.
     * trackActivity ties its progress to activityIndicator, and any error in the chain goes
     * through errorHandler.
     */
    fun planIds(): Observable<PlanList> = notificationProxy.observe()
            .filter { it.type == NotificationType.Progress }
            .map { GetPlanIds() }
            .startWith(GetPlanIds())
            .flatMap { getPlanIdsHandler.execute(it).trackActivity(activityIndicator) }
            .observeOn(AndroidSchedulers.mainThread())
            .handleError(errorHandler)
}
