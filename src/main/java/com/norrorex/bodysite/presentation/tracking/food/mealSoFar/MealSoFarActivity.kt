/*
 * Shows one meal type of one day, taken from MealSoFarParameters in the intent, with rows built by
 * MealSoFarViewModel. The activity serves both kinds of listener the rows need: TrackFoodListener
 * for food and macro taps, and MealSoFarListener for the photo and the note. Loading happens in
 * onStart, so the list refreshes whenever the screen returns from the food-details, quick-add or
 * search screens; saving a photo or a note reloads directly. A patient id turns off the add-food
 * button.
 */
package com.norrorex.bodysite.presentation.tracking.food.mealSoFar

import android.content.Intent

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.dal.models.food.Macro
import com.norrorex.bodysite.dal.models.food.MealType
import com.norrorex.bodysite.databinding.LayoutRecyclerViewWithBottomButtonBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.bottomButton.BottomButton
import com.norrorex.bodysite.presentation.bottomSheet.ShowBottomSheet
import com.norrorex.bodysite.presentation.components.tracking.food.mealSoFar.MealSoFarActions
import com.norrorex.bodysite.presentation.tracking.food.TrackFoodListener
import com.norrorex.bodysite.presentation.tracking.food.foodDetails.FoodDetailsActivity
import com.norrorex.bodysite.presentation.tracking.food.foodDetails.FoodDetailsParameters
import com.norrorex.bodysite.presentation.tracking.food.quickAdd.QuickAddActivity
import com.norrorex.bodysite.presentation.tracking.food.quickAdd.QuickAddParameters
import com.norrorex.bodysite.presentation.tracking.food.searchFood.SearchFoodActivity
import com.norrorex.bodysite.presentation.tracking.food.searchFood.SearchFoodParameters
import com.norrorex.bodysite.utils.ImagePickerBitmap
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.dialog.InputDialogVariants
import com.norrorex.bodysite.utils.dialog.OpenInputDialog
import com.norrorex.bodysite.utils.recyclerView.RecyclerViewConfigurator

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

import java.util.Date

/**
 * One meal type of a day: its foods open to change, its photo and note, and (for oneself) an add-food
 * button that searches a food for it and buttons that add the photo and the note. Reloads whenever it
 * shows again and after a save.
 */
class MealSoFarActivity : BodySiteActivity<MealSoFarViewModel, LayoutRecyclerViewWithBottomButtonBinding>(
    MealSoFarViewModel::class.java, R.layout.layout_recycler_view_with_bottom_button
), TrackFoodListener, MealSoFarListener {

    /**
     * Read from the intent again on each access; a missing extra makes the cast throw.
     */
    private val parameters get() = intent.getSerializableExtra(MealSoFarParameters::class.java.simpleName) as MealSoFarParameters

    override fun onCreated() {
        viewBinding.recyclerView.apply(RecyclerViewConfigurator(viewModel.layoutElements, this)).addTo(disposables)
        // A patient's diary gets an empty button. One's own gets a button that searches a food for
        // this meal type and day, passing a null patient id.
        viewBinding.bottomButton = if (parameters.patientId != null) BottomButton.Empty() else BottomButton.AddFood {
            startActivity(Intent(this, SearchFoodActivity::class.java).putExtra(SearchFoodParameters::class.java.simpleName,
                SearchFoodParameters.FromMealSoFar(parameters.mealType, parameters.date, null)))
        }
    }

    override fun onStart() {
        super.onStart()
        // Loading here rather than in onCreated lets returning from a detail screen show fresh
        // data; each call starts another request.
        viewModel.load(this, parameters, this)
    }

    /**
     * Each step waits for the one before: the bottom sheet picks the source, the picker returns a
     * bitmap, savePhoto uploads it, and only then is the list reloaded.
     */
    override fun onAddPhotoClicked() {
        // The camera option maps to true and gallery to false for ImagePickerBitmap.
        Observable.just(Unit)
            .compose(ShowBottomSheet(supportFragmentManager, MealSoFarActions.values()))
            .map { it == MealSoFarActions.TAKE_A_PHOTO }
            .compose(ImagePickerBitmap(fragmentManager, this))
            .flatMap { viewModel.savePhoto(this, parameters, it) }
            .subscribe { viewModel.load(this, parameters, this) }
            .addTo(disposables)
    }

    /**
     * The current note, if any, prefills a multiline input; the entered text is saved, then the
     * list is reloaded.
     */
    override fun onAddNoteClicked(note: String?) {
        Observable.just(Unit)
            .compose(OpenInputDialog(this, OpenInputDialog.Labels(Title.Resource(R.string.meal_so_far_add_note), prefill = note?.let { Title.Text(it) }),
                InputDialogVariants.Multiline(5)))
            .flatMap { viewModel.saveNote(this, parameters, it) }
            .subscribe { viewModel.load(this, parameters, this) }
            .addTo(disposables)
    }

    /**
     * Opens the tapped food for editing in the diary, under its meal type and this screen's day.
     */
    override fun onFoodClicked(food: Food, mealType: MealType) {
        startActivity(Intent(this, FoodDetailsActivity::class.java).putExtra(FoodDetailsParameters::class.java.simpleName,
            FoodDetailsParameters.EditTrackedFood(food, parameters.patientId, mealType, parameters.date)))
    }

    /**
     * Opens the tapped quick-add entry to view or change it.
     */
    override fun onMacroClicked(macro: Macro) {
        startActivity(Intent(this, QuickAddActivity::class.java).putExtra(QuickAddParameters::class.java.simpleName,
            QuickAddParameters(macro, parameters.patientId)))
    }

    /**
     * These TrackFoodListener actions do nothing on this screen.
     */
    override fun onAddFoodClicked(mealType: MealType, date: Date) {}
    override fun onMoreClicked(mealType: MealType) {}
    override fun showSaveMealTypeFoodsAsMealDialog(mealType: MealType, date: Date) {}
    override fun showRemoveAllFromMealTypeDialog(mealType: MealType) {}
    override fun showMealSoFarScreen(mealType: MealType, date: Date, patientId: String?) {}
    override fun showQuickAddScreen(macro: Macro, patientId: String?) {}
}
