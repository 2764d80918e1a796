/*
 * Hosts the custom-food editing screen: it renders the view model's element list and feeds user
 * edits back into the view model's food subject. On creation it wires the back button, binds the
 * recycler view to layoutElements, then calls the view model's init with itself as listener. Each
 * edit callback opens a bottom sheet, image picker or input dialog, mutates the current CustomFood
 * in place and re-emits that same instance so the list is rebuilt. Validation errors appear as
 * toasts, and a successful save closes the screen.
 */
package com.norrorex.bodysite.presentation.tracking.food.customFood

import android.graphics.Bitmap
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.CustomFood
import com.norrorex.bodysite.dal.models.food.Nutrition
import com.norrorex.bodysite.databinding.ActivityCustomFoodBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.bottomSheet.ShowBottomSheet
import com.norrorex.bodysite.presentation.components.tracking.food.customFood.CustomFoodActions
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.ImagePickerBitmap
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.dialog.InputDialogVariants
import com.norrorex.bodysite.utils.dialog.OpenInputDialog
import com.norrorex.bodysite.utils.extensions.toast
import com.norrorex.bodysite.utils.recyclerView.RecyclerViewConfigurator
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

class CustomFoodActivity :
    BodySiteActivity<CustomFoodViewModel, ActivityCustomFoodBinding>(CustomFoodViewModel::class.java, R.layout.activity_custom_food),
    CustomFoodListener {


    //========================================================================
    // Properties
    //========================================================================

    companion object {
        val TAG = CustomFoodActivity::class.java.simpleName
    }


    // MARK: Lifecycle ▶︎▶︎──────────────────────────────────────────────────────────────

    override fun onCreated() {
        subscribeClicks()
        subscribeLayoutElements()
        // This must run before any save, because the view model's save and validation report
        // through the listener set here.
        initViewModel()
    }


    // MARK: Validation ▶︎▶︎─────────────────────────────────────────────────────────────

    override fun showCaloriesMissingError() = toast(R.string.custom_food_calories_missing_error)
    override fun showDescriptionMissingError() = toast(R.string.custom_food_description_missing_error)
    override fun showServingSizeMissingError() = toast(R.string.custom_food_serving_size_missing_error)


    // MARK: CustomFoodListener ▶︎▶︎─────────────────────────────────────────────────────────

    override fun onChangePhotoClicked() {
        // The chosen sheet action becomes true only for taking a photo, which is the flag
        // ImagePickerBitmap receives; the picked bitmap is then stored on the food.
        Observable.just(Unit)
            .compose(ShowBottomSheet(supportFragmentManager, arrayOf(CustomFoodActions.CHOOSE_FROM_GALLERY, CustomFoodActions.TAKE_A_PHOTO)))
            .map { it == CustomFoodActions.TAKE_A_PHOTO }
            .compose(ImagePickerBitmap(fragmentManager, this))
            .subscribe { updateBitmap(it) }
            .addTo(disposables)
    }

    /**
     * An empty entry is filtered out, so the field keeps its old text. The action mutates the
     * current food, and pushing that same instance back through onNext is what triggers the
     * rebuild; with no current value nothing changes.
     */
    override fun onChangeTextClicked(title: Title, action: (CustomFood, String) -> Unit) {
        //@formatter:off
        Observable.just(Unit)
            .compose(OpenInputDialog(this, OpenInputDialog.Labels(title, Title.Resource(R.string.quick_add_please_fill)), InputDialogVariants.SimpleName))
            .filter { it.isNotEmpty() }
            .subscribe { viewModel.food.value?.let { food -> action(food, it); viewModel.food.onNext(food) } }
            .addTo(disposables)
        //@formatter:on
    }

    /**
     * Unlike text edits, every entered number goes through, including zero; the decimal dialog
     * variant is asked for two decimal places.
     */
    override fun onChangeNutrientClicked(title: Title, action: (Nutrition, Double) -> Unit) {
        //@formatter:off
        Observable.just(Unit)
            .compose(OpenInputDialog(this, OpenInputDialog.Labels(title, Title.Resource(R.string.quick_add_please_fill)), InputDialogVariants.Decimal(decimalPlaces = 2)))
            .subscribe { viewModel.food.value?.let { food -> action(food.nutrition, it); viewModel.food.onNext(food) } }
            .addTo(disposables)
        //@formatter:on
    }

    /**
     * Reached from the view model once the create use case's chain emits.
     */
    override fun onSaved() = finish()


    // MARK: Observer ▶︎▶︎───────────────────────────────────────────────────────────────

    private fun subscribeClicks() = viewBinding.backButton.clicks()
        .subscribe { onBackPressed() }
        .addTo(disposables)

    /**
     * The list shows whatever layoutElements emits, with this activity handed to the configurator.
     */
    private fun subscribeLayoutElements(): Disposable = viewBinding.recyclerView
        .apply(RecyclerViewConfigurator(viewModel.layoutElements, this))
        .addTo(disposables)


    // MARK: ViewModel ▶︎▶︎──────────────────────────────────────────────────────────────

    private fun initViewModel() = viewModel.init(this, this)


    // MARK: Bitmap ▶︎▶︎─────────────────────────────────────────────────────────────

    private fun updateBitmap(bitmap: Bitmap) = runOnUiThread {
        // Running this on the UI thread makes the re-emission, and the synchronous list rebuild it
        // triggers, happen there whatever thread the picker delivered on.
        viewModel.food.value?.let { food ->
            food.photo = bitmap
            viewModel.food.onNext(food)
        }
    }


}
