/*
 * Maps a date navigation position to a string resource: left to the previous day, centre to the
 * selected day, right to the next day.
 */
package com.norrorex.bodysite.utils.converters

import com.norrorex.bodysite.R
import com.norrorex.bodysite.presentation.components.dateNavigation.DateNavigationElementPosition
import com.norrorex.bodysite.utils.Converter
import com.norrorex.bodysite.utils.Title

/**
 * Names a day by where it stands next to the selected one.
 */
class PositionToDateStringConveter : Converter<DateNavigationElementPosition, Title> {
    /**
     * The when is used as a value, so it must cover every position; an added position will not
     * compile until it gets a name here.
     */
    override fun convert(value: DateNavigationElementPosition): Title = Title.Resource(when (value) {
        DateNavigationElementPosition.LEFT -> R.string.previous_day
        DateNavigationElementPosition.CENTER -> R.string.selected_day
        DateNavigationElementPosition.RIGHT -> R.string.next_day
    })
}
