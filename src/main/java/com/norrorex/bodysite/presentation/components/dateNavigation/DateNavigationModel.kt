package com.norrorex.bodysite.presentation.components.dateNavigation

import com.norrorex.bodysite.utils.Title

sealed class DateNavigationModel {
    /** Out of the allowed range: shown empty and not clickable. */
    class Locked : DateNavigationModel()

    class Element(val title: Title, val subtitle: Title) : DateNavigationModel()
}
