/*
 * Turns the chooser's metrics into clickable text items published through metrics. Items given in
 * the chooser data are used as they are. Otherwise the weight tracking for the current week is
 * requested, for the patient if one is given, and only its list of metrics is kept.
 */
package com.norrorex.bodysite.presentation.tracking.body.metricChooser

import com.norrorex.bodysite.dal.models.body.BodyMetric
import com.norrorex.bodysite.dal.useCases.tracking.body.TrackBody
import com.norrorex.bodysite.dal.useCases.tracking.body.TrackBodyHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.components.dateNavigation.period.Period
import com.norrorex.bodysite.presentation.components.dateNavigation.period.PeriodType
import com.norrorex.bodysite.presentation.components.textItem.TextItemViewModel
import com.norrorex.bodysite.presentation.tracking.TrackingChooserData
import com.norrorex.bodysite.utils.Optional
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.trackActivity
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/** The active body metrics, as the server lists them with any metric's tracking, or those given. */
class MetricChooserViewModel @Inject constructor(
        private val trackBodyHandler: TrackBodyHandler,
        private val errorHandler: BodySiteErrorHandler) : BodySiteViewModel() {

    /**
     * A BehaviorSubject, so a list bound after loading still gets the last list.
     */
    val metrics = BehaviorSubject.create<List<TextItemViewModel<BodyMetric>>>()

    /**
     * Given items skip the request, and with it the activity indicator and error handling; each
     * call adds a new subscription to disposables.
     */
    fun loadMetrics(data: TrackingChooserData<BodyMetric>, listener: ItemListener<BodyMetric>) {
        (data.items?.let { Observable.just(it) }
                ?: trackBodyHandler.execute(TrackBody(BodyMetric.weight, Period.current(PeriodType.WEEK), Optional(data.patientId)))
                        .trackActivity(activityIndicator)
                        .catchError(errorHandler)
                        .map { it.metrics })
                .map { list -> list.map { TextItemViewModel(it, listener) } }
                .subscribe(metrics::onNext)
                .addTo(disposables)
    }
}
