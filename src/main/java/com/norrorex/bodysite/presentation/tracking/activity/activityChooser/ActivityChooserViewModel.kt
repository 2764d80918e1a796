/*
 * Loads the activity types for the chooser screen and publishes them in activities as text-item
 * view models. loadActivities picks the source by patientId. Without one, it fetches the custom
 * activities. With one, it uses the items passed in the chooser data, or otherwise requests
 * today's tracking for that patient. Every path goes through CustomActivitiesConverter with the
 * screen's listener, so the screen gets the same item type whatever the source.
 */
package com.norrorex.bodysite.presentation.tracking.activity.activityChooser

import com.norrorex.bodysite.dal.models.activity.CustomActivity
import com.norrorex.bodysite.dal.models.requests.DateParameter
import com.norrorex.bodysite.dal.useCases.tracking.activity.GetCustomActivities
import com.norrorex.bodysite.dal.useCases.tracking.activity.GetCustomActivitiesHandler
import com.norrorex.bodysite.dal.useCases.tracking.activity.TrackActivity
import com.norrorex.bodysite.dal.useCases.tracking.activity.TrackActivityHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.components.textItem.TextItemViewModel
import com.norrorex.bodysite.presentation.tracking.TrackingChooserData
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.converters.CustomActivitiesConverter
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import javax.inject.Inject

class ActivityChooserViewModel @Inject constructor(
        private val customActivitiesHandler: GetCustomActivitiesHandler,
        private val trackActivityHandler: TrackActivityHandler,
        private val errorHandler: BodySiteErrorHandler) : BodySiteViewModel() {
    /**
     * BehaviorSubject keeps the last list, so a binding that subscribes after loading starts still
     * receives it.
     */
    val activities = BehaviorSubject.create<List<TextItemViewModel<ActivityType>>>()

    fun loadActivities(data: TrackingChooserData<CustomActivity>,
                       listener: ItemListener<in ActivityType>) {
        // A null, empty or whitespace-only patientId all take this branch.
        if (data.patientId.isNullOrBlank()) {
            customActivitiesHandler
                    .execute(GetCustomActivities())
                    .trackActivity(activityIndicator)
                    .catchError(errorHandler)
                    .map { it.customActivities }
                    .compose(CustomActivitiesConverter(listener))
                    .subscribe(activities::onNext)
                    .addTo(disposables)
        } else {
            // This is null only when data.items is null. An empty items list gives an empty
            // non-null list, which still replaces the network result.
            val loadOffline = data.items?.map {
                it.info
            }

            // Sends TrackActivity with today's date and the patient, then maps the custom
            // activities to their info, the same form loadOffline has.
            trackActivityHandler
                    .execute(TrackActivity(DateParameter(Date()), data.patientId))
                    .map { tracking -> tracking.customActivities.map { it.info } }
                    .trackActivity(activityIndicator)
                    .catchError(errorHandler)
                    .run { loadOffline?.let { Observable.just(it) } ?: this }
                    .compose(CustomActivitiesConverter(listener))
                    .subscribe(activities::onNext)
                    .addTo(disposables)
        }
    }
}
