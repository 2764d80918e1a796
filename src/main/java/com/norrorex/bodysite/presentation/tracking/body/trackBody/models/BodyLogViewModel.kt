/*
 * Holds the row model for a body log entered in the app. It shows the same title and date as the
 * external-source row but no image, and a click passes the log to the listener.
 */
package com.norrorex.bodysite.presentation.tracking.body.trackBody.models

import android.view.View

import com.norrorex.bodysite.dal.models.body.BodyLog
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.components.titleDescriptionItem.TitleDescriptionItem
import com.norrorex.bodysite.utils.TemporalFormatter
import com.norrorex.bodysite.utils.Title

class BodyLogViewModel(
    val bodyLog: BodyLog,
    val listener: ItemListener<BodyLog>,
    override val clickable: Boolean,
): TitleDescriptionItem {
    /**
     * Missing units render as empty text, so the title then ends with a bare space.
     */
    override val title: Title.Multi = Title.Multi(
        bodyLog.value.title,
        Title.space,
        Title.Text(bodyLog.units.orEmpty())
    )
    override val description: Title = TemporalFormatter.ALT_DATE.invoke(bodyLog.date)

    override fun onClick(view: View) {
        listener.clicked(bodyLog)
    }
}
