/*
 * The three slots of the date navigation strip, in the left-to-right order DateNavigationFragment
 * lays them out.
 */
package com.norrorex.bodysite.presentation.components.dateNavigation

enum class DateNavigationElementPosition {
    LEFT, CENTER, RIGHT
}
