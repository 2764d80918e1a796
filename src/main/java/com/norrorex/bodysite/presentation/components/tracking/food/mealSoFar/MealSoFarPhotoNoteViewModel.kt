/*
 * Exposes a meal's optional photo URL and note to a view, along with an actionsEnabled flag, and
 * routes add-photo and add-note clicks to the listener.
 */
package com.norrorex.bodysite.presentation.components.tracking.food.mealSoFar

import android.view.View
import com.norrorex.bodysite.presentation.tracking.food.mealSoFar.MealSoFarListener

class MealSoFarPhotoNoteViewModel(val photoUrl: String?,
                                  val note: String?,
                                  private val listener: MealSoFarListener,
                                  val actionsEnabled: Boolean) {

    fun onAddPhotoClicked(view: View) = listener.onAddPhotoClicked()

    /**
     * Passes the current note with the click, and that note may be null.
     */
    fun onAddNoteClicked(view: View) = listener.onAddNoteClicked(note)

    /**
     * Only null counts as missing, so an empty photo URL or note still makes these return true.
     */
    fun hasPhoto() = photoUrl != null

    fun hasNote() = note != null
}
