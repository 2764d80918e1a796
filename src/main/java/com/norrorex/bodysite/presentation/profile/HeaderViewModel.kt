/*
 * A list row holding the profile photo's Uri, or null when there is none, that passes itself to
 * the SettingsListener's changePhoto on a click.
 */
package com.norrorex.bodysite.presentation.profile

import android.net.Uri
import android.view.View
import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.recyclerView.IsViewModel
import com.norrorex.bodysite.utils.recyclerView.identifiable.IdentifiableLayout

/**
 * The profile's photo, with the button that changes it.
 */
class HeaderViewModel(val photo: Uri?, private val listener: SettingsListener) : IdentifiableLayout, IsViewModel {

    override val layoutId: Int = R.layout.item_profile_settings_footer

    /**
     * Identity is the layout id, so the header keeps the same identity in every rebuilt list.
     */
    override val identity: Int = layoutId

    override var isDirty: Boolean = true

    fun onClick(@Suppress("UNUSED_PARAMETER") view: View) = listener.changePhoto(this)
}
