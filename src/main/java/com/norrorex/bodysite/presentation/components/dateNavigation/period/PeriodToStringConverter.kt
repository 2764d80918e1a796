/*
 * Builds the navigation element for a period in a given slot: a title chosen by slot and a
 * subtitle showing the period's date range. Year periods show a full start date and only the end
 * year. Other periods show month and day and drop the end month when it repeats.
 */
package com.norrorex.bodysite.presentation.components.dateNavigation.period

import com.norrorex.bodysite.R
import com.norrorex.bodysite.presentation.components.dateNavigation.DateNavigationElementPosition
import com.norrorex.bodysite.presentation.components.dateNavigation.DateNavigationModel
import com.norrorex.bodysite.utils.Converter
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.converters.DateToStringConverter

class PeriodToStringConverter: Converter<Pair<DateNavigationElementPosition, Period>, DateNavigationModel.Element> {
    private val monthConverter = DateToStringConverter("MMM")
    private val dayConverter = DateToStringConverter("dd")
    private val yearConverter = DateToStringConverter("yyyy")
    private val fullDateConverter = DateToStringConverter("MMM dd yyyy")

    override fun convert(value: Pair<DateNavigationElementPosition, Period>): DateNavigationModel.Element {
        val title = when (value.first) {
            DateNavigationElementPosition.LEFT -> Title.Resource(R.string.previous)
            DateNavigationElementPosition.RIGHT -> Title.Resource(R.string.next)
            DateNavigationElementPosition.CENTER -> value.second.type.title
        }
        val dateFrom = value.second.dateFrom
        val dateTo = value.second.dateTo

        // Year ranges render in the pattern "MMM dd yyyy - yyyy".
        val subtitle = if (value.second.type == PeriodType.YEAR) {
            val from = fullDateConverter.convert(dateFrom)
            val to = yearConverter.convert(dateTo)
            "${from} - ${to}"
        }else {
            val fromMonth = monthConverter.convert(dateFrom)
            val toMonth = monthConverter.convert(dateTo)
            // The check compares only the abbreviated month names. Matching names give "MMM dd -
            // dd" rather than "MMM dd - MMM dd".
            val toMonthTransformed = if (fromMonth == toMonth) { "" } else { " $toMonth" }
            "$fromMonth ${dayConverter.convert(dateFrom)} -$toMonthTransformed ${dayConverter.convert(dateTo)}"
        }

        return DateNavigationModel.Element(title, Title.Text(subtitle))
    }
}
