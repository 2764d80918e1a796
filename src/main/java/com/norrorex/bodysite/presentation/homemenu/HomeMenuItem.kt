/*
 * A row view that inflates one home-screen button and fills it from a HomeScreenButton, with its
 * icon, label and tint.
 */
package com.norrorex.bodysite.presentation.homemenu

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.patients.HomeScreenButton
import kotlinx.android.synthetic.main.item_home_screen_button.view.*

class HomeMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Full width and content height, given as LinearLayout params.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.item_home_screen_button, this)
        // This lets clicks fall through to the row's own listener.
        button.isClickable = false
    }

    fun setUp(homeScreenButton: HomeScreenButton, tint: String) {
        button.setIconResource(homeScreenButton.page.iconId)
        button.text = homeScreenButton.label
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as an
        // empty one.
        button.background.setTint(Color.parseColor(tint))

    }
}
