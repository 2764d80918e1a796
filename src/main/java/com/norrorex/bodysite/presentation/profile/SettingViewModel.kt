/*
 * A settings row pairing a Setting with the text of its current value. A click passes the row to
 * the SettingsListener's editSetting.
 */
package com.norrorex.bodysite.presentation.profile

import android.view.View
import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.recyclerView.IsViewModel
import com.norrorex.bodysite.utils.recyclerView.identifiable.IdentifiableLayout

/**
 * A settings row: the setting's title and its current value; a click edits it.
 */
class SettingViewModel(
    val setting: Setting,
    val value: Title,
    private val listener: SettingsListener
) : IdentifiableLayout, IsViewModel {

    override val layoutId: Int = R.layout.item_setting

    /**
     * Identity is the hash of the field name, so a setting keeps the same identity across reloads
     * while its value changes.
     */
    override val identity: Int = setting.field.hashCode()

    override var isDirty: Boolean = true

    fun onClick(@Suppress("UNUSED_PARAMETER") view: View) = listener.editSetting(this)
}
