/*
 * Gives the home screen its data stream and a close signal driven by the log-out event bus.
 */
package com.norrorex.bodysite.presentation.homemenu

import com.norrorex.bodysite.dal.eventBus.LogOutEventBus
import com.norrorex.bodysite.dal.models.patients.HomeScreen
import com.norrorex.bodysite.dal.useCases.patients.GetHomeScreen
import com.norrorex.bodysite.dal.useCases.patients.GetHomeScreenHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.handleError
import com.norrorex.bodysite.utils.trackActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class HomeMenuViewModel @Inject constructor(
    private val errorHandler: BodySiteErrorHandler,
    private val getHomeScreenHandler: GetHomeScreenHandler,
    private val logOutEventBus: LogOutEventBus
): BodySiteViewModel() {

    /**
     * Emits each time the log-out bus emits, and the activity finishes in response.
     */
    val closeTrigger: Observable<Unit> = logOutEventBus.observe()

    /**
     * Each call starts a new stream. It wraps one GetHomeScreen request, runs it through the
     * handler while activityIndicator tracks it, sends errors to errorHandler, and delivers
     * results on the main thread so the activity can touch views.
     */
    fun getHomeScreen(): Observable<HomeScreen> {
        return Observable
            .just(GetHomeScreen())
            .flatMap { getHomeScreenHandler.execute(it).trackActivity(activityIndicator) }
            .handleError(errorHandler)
            .observeOn(AndroidSchedulers.mainThread())
    }
}
