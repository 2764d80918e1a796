/*
 * Holds the row model for a body log that came from an external data source. The title is the
 * log's value, a space and its units, the description is the date in ALT_DATE form, and the image
 * is the source's logo. A click passes the log to the listener.
 */
package com.norrorex.bodysite.presentation.tracking.body.trackBody.models

import android.view.View

import com.norrorex.bodysite.dal.models.body.BodyLog
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.components.titleDescriptionItem.TitleDescriptionImageItem
import com.norrorex.bodysite.utils.TemporalFormatter
import com.norrorex.bodysite.utils.Title

class BodyLogFromSourceViewModel(
    val bodyLog: BodyLog,
    val listener: ItemListener<BodyLog>,
    override val clickable: Boolean,
): TitleDescriptionImageItem {
    override val title: Title.Multi = Title.Multi(
        bodyLog.value.title,
        Title.space,
        Title.Text(bodyLog.units.orEmpty())
    )
    override val description: Title = TemporalFormatter.ALT_DATE.invoke(bodyLog.date)
    /**
     * Requires the log to have a dataSource; the !! throws when it is null.
     */
    override val image: Int = bodyLog.dataSource?.logo!!

    override fun onClick(view: View) {
        listener.clicked(bodyLog)
    }
}
