package com.norrorex.bodysite.utils.converters

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Converter

/** A filled star for a favorite, an empty one otherwise. */
class BoolToStarDrawableConverter : Converter<Boolean, Int> {
    override fun convert(value: Boolean) = if (value) R.drawable.ic_star_filled else R.drawable.ic_star_empty
}
