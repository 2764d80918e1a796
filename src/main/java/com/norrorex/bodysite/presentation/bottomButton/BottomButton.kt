/*
 * Models the bottom button as a closed set of variants, each pairing a string resource title with
 * the action to run on tap.
 */
package com.norrorex.bodysite.presentation.bottomButton

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled

sealed class BottomButton(override val title: Title): Titled {

    /**
     * The default action does nothing. Every variant except Empty must supply its own action.
     */
    open val action: () -> Unit = {}

    /**
     * Empty has a blank title and keeps the no-op action, for screens that show no button.
     */
    class Empty: BottomButton(Title.empty)

    class CreateMeal(override val action: () -> Unit): BottomButton (Title.Resource(R.string.bottom_button_create_meal))
    class AddFood(override val action: () -> Unit): BottomButton(Title.Resource(R.string.bottom_button_add_food))
    class Macros(override val action: () -> Unit): BottomButton(Title.Resource(R.string.bottom_button_add_calories_and_macros))
    class CreateCustomFood(override val action: () -> Unit): BottomButton(Title.Resource(R.string.bottom_button_create_custom_food))
    class Save(override val action: () -> Unit): BottomButton(Title.Resource(R.string.bottom_button_save))
}
