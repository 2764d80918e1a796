/*
 * Counts the patients in each status for the dashboard. The list loaded at start is merged with
 * lists pushed by the patients-changed event bus, and each list is turned into three rows in a
 * fixed order.
 */
package com.norrorex.bodysite.presentation.dashboard

import com.norrorex.bodysite.dal.eventBus.PatientsChangedEventBus
import com.norrorex.bodysite.dal.models.UserStatus
import com.norrorex.bodysite.dal.useCases.patients.PatientsList
import com.norrorex.bodysite.dal.useCases.patients.PatientsListHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.textItem.TitleDescriptionItemViewModel
import com.norrorex.bodysite.presentation.patients.PatientToAccountMapper
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.trackActivity
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The provider's home: how many patients are in each status, kept up to date as patients are
 * enrolled.
 */
class DashboardViewModel @Inject constructor(
    errorHandler: BodySiteErrorHandler,
    patientsListHandler: PatientsListHandler,
    patientsChangedEventBus: PatientsChangedEventBus
) : BodySiteViewModel() {

    /**
     * A BehaviorSubject, so a subscriber that arrives late still gets the last counts.
     */
    val items: BehaviorSubject<List<TitleDescriptionItemViewModel<UserStatus>>> = BehaviorSubject.create()

    init {
        // The load is tracked by activityIndicator, and its errors go through the error handler.
        // Each event-bus list is mapped to accounts and replaces the counts rather than adding to
        // them. The rows always come in this order; for example, ACTIVATED, ACTIVATED, DEACTIVATED
        // gives 2, 0, 1. Statuses outside these three are not counted.
        patientsListHandler.execute(PatientsList())
            .trackActivity(activityIndicator)
            .catchError(errorHandler)
            .mergeWith(patientsChangedEventBus.observe().map { profiles -> profiles.map { PatientToAccountMapper().convert(it) } })
            .map { patients ->
                listOf(UserStatus.ACTIVATED, UserStatus.NOT_ACTIVATED, UserStatus.DEACTIVATED).map { status ->
                    TitleDescriptionItemViewModel(status, status.title, Title.Text(patients.count { it.status == status }.toString()))
                }
            }
            .subscribe(items::onNext)
            .addTo(disposables)
    }
}
