/*
 * Maps each list of custom activities to a full list of rows, each wrapping an activity type and
 * sharing the one listener.
 */
package com.norrorex.bodysite.utils.converters

import com.norrorex.bodysite.dal.models.activity.ActivityInfo
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.components.textItem.TextItemViewModel
import com.norrorex.bodysite.presentation.tracking.activity.activityChooser.ActivityType
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/** The built-in activity types followed by the active custom activities, as rows. */
class CustomActivitiesConverter(private val listener: ItemListener<in ActivityType>)
    : ObservableTransformer<List<ActivityInfo>, List<TextItemViewModel<ActivityType>>> {

    /**
     * Built-in types come first in a fixed order. A custom activity is left out only when isActive
     * is false, so null counts as active, e.g. customs with false, null, true give six rows.
     */
    override fun apply(upstream: Observable<List<ActivityInfo>>): ObservableSource<List<TextItemViewModel<ActivityType>>> =
            upstream.map { custom ->
                (listOf(ActivityType.Water(), ActivityType.Exercise(), ActivityType.Steps(), ActivityType.Sleep()) +
                        custom.filter { it.isActive != false }.map { ActivityType.Custom(it) })
                        .map { TextItemViewModel<ActivityType>(it, listener) }
            }
}
