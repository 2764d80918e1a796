package com.norrorex.bodysite.utils.configurators

import android.widget.ImageButton

import com.norrorex.bodysite.utils.Configurator

/**
 * Makes the button a plain "+" icon and returns it.
 */
class PlusButtonDecorator : Configurator<ImageButton, ImageButton> {

    override fun configure(target: ImageButton) = target.apply {
        setImageResource(android.R.drawable.ic_input_add)
        background = null
    }
}
