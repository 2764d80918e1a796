/*
 * Lists the selectable period lengths, each defined as an amount of one Calendar field plus a
 * display title. For example, WEEK spans 7 DATE units and THREE_MONTHS spans 3 MONTH units.
 */
package com.norrorex.bodysite.presentation.components.dateNavigation.period

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled

import java.util.Calendar

enum class PeriodType: Titled {
    WEEK {
        override val value = 7
        override val component = Calendar.DATE
        override val title = Title.Resource(R.string.week)
    },
    MONTH {
        override val value = 1
        override val component = Calendar.MONTH
        override val title = Title.Resource(R.string.month)
    },
    THREE_MONTHS {
        override val value = 3
        override val component = Calendar.MONTH
        override val title = Title.Resource(R.string.three_months)
    },
    SIX_MONTHS {
        override val value = 6
        override val component = Calendar.MONTH
        override val title = Title.Resource(R.string.six_months)
    },
    YEAR {
        override val value = 1
        override val component = Calendar.YEAR
        override val title = Title.Resource(R.string.year)
    };

    /**
     * Number of component units one period spans; it only has meaning together with component.
     */
    abstract val value: Int
    /**
     * A java.util.Calendar field constant such as Calendar.MONTH.
     */
    abstract val component: Int
}
