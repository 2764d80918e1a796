/*
 * Holds one nutrient row of a custom food form, with its title, current value and required flag,
 * and forwards a click to the listener.
 */
package com.norrorex.bodysite.presentation.components.tracking.food.customFood

import android.view.View
import com.norrorex.bodysite.dal.models.food.Nutrition
import com.norrorex.bodysite.presentation.tracking.food.customFood.CustomFoodListener
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled

class CustomFoodNutrientViewModel(override val title: Title,
                                  val value: Double,
                                  val action: (field: Nutrition, value: Double) -> Unit,
                                  val listener: CustomFoodListener,
                                  val required: Boolean = false) : Titled {

    /**
     * Hands the listener this row's title and action, the lambda that writes a Double into a
     * Nutrition, so whoever handles the click can apply the new value.
     */
    fun onClick(view: View) = listener.onChangeNutrientClicked(title, action)
}
