/*
 * Loads the whole day's tracked foods, macros and meal notes for a diary, keeps only those of the
 * chosen meal type, and emits them as one list into layoutElements. Foods are picked by matching
 * the MealType case. Macros and notes are matched by comparing their meal name with the text of
 * the meal type's title. savePhoto and saveNote write under that same title text, and the activity
 * reloads after each.
 */
package com.norrorex.bodysite.presentation.tracking.food.mealSoFar

import android.content.Context
import android.graphics.Bitmap

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.food.MealType
import com.norrorex.bodysite.dal.useCases.food.GetTrackFoods
import com.norrorex.bodysite.dal.useCases.food.GetTrackFoodsHandler
import com.norrorex.bodysite.dal.useCases.food.SaveMealNote
import com.norrorex.bodysite.dal.useCases.food.SaveMealNoteHandler
import com.norrorex.bodysite.dal.useCases.food.SaveMealPhoto
import com.norrorex.bodysite.dal.useCases.food.SaveMealPhotoHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.tracking.food.TrackedFoodViewModel
import com.norrorex.bodysite.presentation.components.tracking.food.TrackedMacroViewModel
import com.norrorex.bodysite.presentation.components.tracking.food.mealSoFar.MealSoFarPhotoNoteViewModel
import com.norrorex.bodysite.presentation.tracking.food.TrackFoodListener
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.recyclerView.HasViewModel
import com.norrorex.bodysite.utils.recyclerView.Layout
import com.norrorex.bodysite.utils.trackActivity

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

import java.io.ByteArrayOutputStream

import javax.inject.Inject

/**
 * The foods and macros tracked so far for one meal type of a day, then its photo and note (to add
 * only for oneself).
 */
class MealSoFarViewModel @Inject constructor(
    private val getTrackFoodsHandler: GetTrackFoodsHandler,
    private val saveMealPhotoHandler: SaveMealPhotoHandler,
    private val saveMealNoteHandler: SaveMealNoteHandler,
    private val errorHandler: BodySiteErrorHandler
) : BodySiteViewModel() {

    val layoutElements = BehaviorSubject.create<List<Layout>>()

    /**
     * The generic bounds force the listener to serve both the food and macro rows and the
     * photo-and-note row.
     */
    fun <L> load(context: Context, parameters: MealSoFarParameters, listener: L) where L : TrackFoodListener, L : MealSoFarListener {
        val mealType = parameters.mealType
        getTrackFoodsHandler.execute(GetTrackFoods(parameters.date, parameters.patientId))
            .trackActivity(activityIndicator)
            .catchError(errorHandler)
            .subscribe { wrapper ->
                val foods = wrapper.trackedFoods?.let {
                    // Snack maps to the snacks field; missing tracked foods give an empty list
                    // through orEmpty.
                    when (mealType) {
                        is MealType.Breakfast -> it.breakfast
                        is MealType.Lunch -> it.lunch
                        is MealType.Dinner -> it.dinner
                        is MealType.Snack -> it.snacks
                    }
                }.orEmpty()
                // Matching by the title text ties these lists to the same string that savePhoto
                // and saveNote send; a record stored under a different name is left out.
                val macros = wrapper.macros.orEmpty().filter { it.mealName == mealType.title.string(context) }
                // Only the first note found for the meal type is used.
                val note = wrapper.mealNotes.orEmpty().firstOrNull { it.mealName == mealType.title.string(context) }
                // The photo row is added even when there is no note; the last flag lets only a
                // diary without a patient id edit it.
                val photoNote = PhotoNoteRow(MealSoFarPhotoNoteViewModel(note?.photo, note?.note, listener, parameters.patientId == null))
                // The list order is foods, then macros, then the photo row last.
                layoutElements.onNext(foods.map { TrackedFoodViewModel(it, mealType, listener) } + macros.map { TrackedMacroViewModel(it, listener) } + photoNote)
            }
            .addTo(disposables)
    }

    fun savePhoto(context: Context, parameters: MealSoFarParameters, photo: Bitmap): Observable<Status> {
        // The bitmap is compressed to JPEG at quality 90 in memory and sent as bytes.
        val jpeg = ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // Returns the save stream instead of subscribing, so the caller can chain the reload after
        // it.
        return saveMealPhotoHandler.execute(SaveMealPhoto(parameters.date, parameters.mealType.title.string(context), jpeg))
            .trackActivity(activityIndicator).catchError(errorHandler)
    }

    fun saveNote(context: Context, parameters: MealSoFarParameters, note: String): Observable<Status> =
        saveMealNoteHandler.execute(SaveMealNote(parameters.date, parameters.mealType.title.string(context), note))
            .trackActivity(activityIndicator).catchError(errorHandler)

    private class PhotoNoteRow(override val viewModel: MealSoFarPhotoNoteViewModel) : Layout, HasViewModel {
        override val layoutId = R.layout.item_meal_so_far_photo_note
    }
}
