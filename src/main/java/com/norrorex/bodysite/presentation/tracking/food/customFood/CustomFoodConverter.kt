/*
 * Turns a CustomFood into the editable rows of the custom-food form. Each text and nutrient row
 * carries a setter lambda and the listener. A tap can then ask for a value and write it into the
 * right field of the food or of its nutrition.
 */
package com.norrorex.bodysite.presentation.tracking.food.customFood

import android.content.Context

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.CustomFood
import com.norrorex.bodysite.presentation.components.tracking.food.FoodRowViewModel
import com.norrorex.bodysite.presentation.components.tracking.food.customFood.CustomFoodElement
import com.norrorex.bodysite.presentation.components.tracking.food.customFood.CustomFoodNutrientViewModel
import com.norrorex.bodysite.presentation.components.tracking.food.customFood.CustomFoodTextViewModel
import com.norrorex.bodysite.utils.Converter
import com.norrorex.bodysite.utils.Title

/**
 * The photo row, the name, brand and serving, then calories and the macros under them.
 */
class CustomFoodConverter(private val context: Context, private val listener: CustomFoodListener) : Converter<CustomFood, List<CustomFoodElement>> {

    override fun convert(value: CustomFood): List<CustomFoodElement> {
        // The photo row's label depends on whether a photo exists: with none it offers to add one,
        // otherwise to change it.
        val photo = if (value.photo == null) R.string.custom_food_add_photo else R.string.custom_food_change_photo
        val n = value.nutrition
        // The order of this list is the on-screen order. The true flag marks name, serving and
        // calories as required; brand, fat, carbs and protein are left optional.
        return listOf(
            CustomFoodElement.Photo(FoodRowViewModel(Title.Resource(photo)) { listener.onChangePhotoClicked() }),
            text(R.string.custom_food_name, value.foodName, true) { food, v -> food.foodName = v },
            text(R.string.custom_food_brand, value.brandName, false) { food, v -> food.brandName = v },
            text(R.string.custom_food_serving, value.servingName, true) { food, v -> food.servingName = v },
            CustomFoodElement.Nutrient(CustomFoodNutrientViewModel(Title.Resource(R.string.food_details_calories), n.calories, { f, v -> f.calories = v }, listener, true)),
            CustomFoodElement.Nutrient(CustomFoodNutrientViewModel(Title.Resource(R.string.food_fat), n.fat, { f, v -> f.fat = v }, listener)),
            CustomFoodElement.Nutrient(CustomFoodNutrientViewModel(Title.Resource(R.string.food_carbs), n.carbs, { f, v -> f.carbs = v }, listener)),
            CustomFoodElement.Nutrient(CustomFoodNutrientViewModel(Title.Resource(R.string.food_protein), n.protein, { f, v -> f.protein = v }, listener))
        )
    }

    /**
     * Wraps one text field in its row, giving it the title, the current value (which may be null),
     * the setter and the listener.
     */
    private fun text(title: Int, value: String?, required: Boolean, action: (CustomFood, String) -> Unit) =
        CustomFoodElement.Text(CustomFoodTextViewModel(Title.Resource(title), value, action, listener, required))
}
