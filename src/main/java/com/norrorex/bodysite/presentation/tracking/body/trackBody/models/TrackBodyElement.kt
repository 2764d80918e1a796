/*
 * Defines the closed set of items on the body tracking list, each pairing a view model with the
 * layout that draws it. Chart, goal and header appear once, so their layout id is enough as
 * identity. Log rows take identity from the log id, so a row keeps its identity across updates
 * even if its content changes. Because the class is sealed, the when in identity must cover every
 * subclass.
 */
package com.norrorex.bodysite.presentation.tracking.body.trackBody.models

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.body.BodyMetric
import com.norrorex.bodysite.presentation.components.LogsGoalViewModel
import com.norrorex.bodysite.presentation.components.LogsHeaderViewViewModel
import com.norrorex.bodysite.presentation.components.charts.LineChartModel
import com.norrorex.bodysite.utils.recyclerView.HasViewModel
import com.norrorex.bodysite.utils.recyclerView.identifiable.IdentifiableLayout

sealed class TrackBodyElement(override val layoutId: Int) : IdentifiableLayout, HasViewModel {
    class LineChart(override val viewModel: LineChartModel)
        : TrackBodyElement(R.layout.item_activity_line_chart)

    class Goal(override val viewModel: LogsGoalViewModel)
        : TrackBodyElement(R.layout.item_logs_goal)

    class LogsHeader(override val viewModel: LogsHeaderViewViewModel<BodyMetric>)
        : TrackBodyElement(R.layout.item_logs_header)

    class LogElement(override val viewModel: BodyLogViewModel)
        : TrackBodyElement(R.layout.item_title_description)

    class LogElementFromSource(override val viewModel: BodyLogFromSourceViewModel)
        : TrackBodyElement(R.layout.item_title_description_image)

    /**
     * Two log rows with the same log id share an identity even when one is a source row and the
     * other a plain row.
     */
    override val identity: Int
        get() = when (this) {
            is LineChart -> layoutId
            is Goal -> layoutId
            is LogElement -> viewModel.bodyLog.id.hashCode()
            is LogElementFromSource -> viewModel.bodyLog.id.hashCode()
            is LogsHeader -> layoutId
        }

    // Log rows start clean, all other elements start dirty
    override var isDirty: Boolean = this !is LogElement && this !is LogElementFromSource
}
