/*
 * Backs one text row of a custom food form: a title, current text that may be null, a required
 * flag, and a click that reaches the listener.
 */
package com.norrorex.bodysite.presentation.components.tracking.food.customFood

import android.view.View
import com.norrorex.bodysite.dal.models.food.CustomFood
import com.norrorex.bodysite.presentation.tracking.food.customFood.CustomFoodListener
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled

class CustomFoodTextViewModel(override val title: Title,
                              val value: String?,
                              val action: (field: CustomFood, value: String) -> Unit,
                              val listener: CustomFoodListener,
                              val required: Boolean = false) : Titled {

    /**
     * Gives the listener the title and the lambda that stores a String into a CustomFood, so the
     * edited text can be written back.
     */
    fun onClick(view: View) = listener.onChangeTextClicked(title, action)
}
