/*
 * Turns each titled value into a bonus content row that shares one listener, one tint and the
 * bonus content item layout.
 */
package com.norrorex.bodysite.presentation.bonusContent.tabList

import com.norrorex.bodysite.R
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.utils.Converter
import com.norrorex.bodysite.utils.Titled

class ToBonusContentItemConverter<T>(listener: ItemListener<in T>, val tint: String?): Converter<T, BonusContentItemViewModel<T>>
                                 where T:Titled
{

    // Narrowing ItemListener<in T> to ItemListener<T> is unchecked but holds, since a listener for
    // a supertype accepts T.
    val listener = listener as ItemListener<T>

    override fun convert(value: T): BonusContentItemViewModel<T> =
            BonusContentItemViewModel(value, listener, tint, R.layout.item_bonus_content)

}
