/*
 * A text row in the profile settings list that, when tapped, asks its SettingsListener to open
 * notification settings.
 */
package com.norrorex.bodysite.presentation.profile

import android.view.View

import com.norrorex.bodysite.R
import com.norrorex.bodysite.presentation.components.textItem.TextItem
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.recyclerView.IsViewModel
import com.norrorex.bodysite.utils.recyclerView.identifiable.IdentifiableLayout

class OpenPushNotificationsItem(
    val listener: SettingsListener
) : TextItem, IdentifiableLayout, IsViewModel {

    override var isDirty: Boolean = false

    override val title: Title = Title.Resource(R.string.open_settings)

    /**
     * Identity is derived from the title, not from any other state of the row.
     */
    override val identity: Int = title.hashCode()

    override val layoutId: Int = R.layout.item_text_with_offset

    override fun onClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.openNotificationsSettings()
    }
}
