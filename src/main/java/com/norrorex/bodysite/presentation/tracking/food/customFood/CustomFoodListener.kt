/*
 * Callbacks from the custom-food form: errors for missing fields, editing the photo or a value
 * with a setter to apply, and save completion.
 */
package com.norrorex.bodysite.presentation.tracking.food.customFood

import com.norrorex.bodysite.dal.models.food.CustomFood
import com.norrorex.bodysite.dal.models.food.Nutrition
import com.norrorex.bodysite.utils.Title

interface CustomFoodListener {
    fun showCaloriesMissingError()
    fun showDescriptionMissingError()
    fun showServingSizeMissingError()
    fun onChangePhotoClicked()
    fun onChangeTextClicked(title: Title, action: (CustomFood, String) -> Unit)
    fun onChangeNutrientClicked(title: Title, action: (Nutrition, Double) -> Unit)
    fun onSaved()
}
