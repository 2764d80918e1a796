/*
 * Defines the kinds of rows on the activity tracking list, each tied to a layout resource and a
 * view model. The header and chart rows use their layout id as their identity, so two rows of the
 * same such kind share one identity. Log rows take their identity from the hash of the log's id.
 * isDirty starts true, except on the two log row kinds, which override it to false.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity.models

import android.support.annotation.LayoutRes
import com.norrorex.bodysite.R
import com.norrorex.bodysite.presentation.components.LogsHeaderViewViewModel
import com.norrorex.bodysite.presentation.components.charts.BarChartModel
import com.norrorex.bodysite.presentation.components.charts.LineChartModel
import com.norrorex.bodysite.presentation.tracking.activity.activityChooser.ActivityType
import com.norrorex.bodysite.utils.recyclerView.HasViewModel
import com.norrorex.bodysite.utils.recyclerView.identifiable.IdentifiableLayout

sealed class TrackActivityElement(
    @LayoutRes
    override val layoutId: Int
): IdentifiableLayout, HasViewModel {
    /**
     * This is mutable, so it can be changed after the row is built.
     */
    override var isDirty: Boolean = true
    
    class LogsHeader(override val viewModel: LogsHeaderViewViewModel<ActivityType>): 
        TrackActivityElement(R.layout.item_logs_header) {
        /**
         * Every LogsHeader gets the same identity, R.layout.item_logs_header.
         */
        override val identity: Int = layoutId
    }
    class LogElement(override val viewModel: LogItem): TrackActivityElement(R.layout.item_title_description) {
        /**
         * Two different log ids can still produce the same hash and therefore the same identity.
         */
        override val identity: Int =
            viewModel.log.id.hashCode()
        override var isDirty: Boolean = false
    }
    class LogElementWithSource(override val viewModel: LogItemWithSource): TrackActivityElement(R.layout.item_title_description_image) {
        override val identity: Int =
            viewModel.log.id.hashCode()
        override var isDirty: Boolean = false
    }
    class BarChart(override val viewModel: BarChartModel): TrackActivityElement(R.layout.item_activity_bar_chart) {
        override val identity: Int = layoutId
    }
    class LineChart(override val viewModel: LineChartModel): TrackActivityElement(R.layout.item_activity_line_chart) {
        override val identity: Int = layoutId
    }
}
