/*
 * Callbacks from the photo-and-note row of the meal-so-far list.
 */
package com.norrorex.bodysite.presentation.tracking.food.mealSoFar

interface MealSoFarListener {
    fun onAddPhotoClicked()
    fun onAddNoteClicked(note: String?)
}
