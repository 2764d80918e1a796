/*
 * Shows a meal's foods in a list and runs in one of three modes (tracking an existing meal,
 * creating a new one, or adding food to a meal), chosen by the MealDetailsParameters subtype in
 * the launching intent. onCreated wires the back button, hands the view model this activity as
 * context and listener, pushes the mode and starting meal into the view model, then binds the
 * recycler view to the view model's layout elements. NewMeal and AddToMeal count as edit mode,
 * which turns on swipe-to-delete and food editing. The view model reports back through
 * MealDetailsListener to open the name dialog or other screens, or to close.
 */
package com.norrorex.bodysite.presentation.tracking.food.mealDetails

import android.content.Intent

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.dal.models.food.Meal
import com.norrorex.bodysite.databinding.ActivityMealDetailsBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.tracking.food.TrackFoodActivity
import com.norrorex.bodysite.presentation.tracking.food.TrackFoodParameters
import com.norrorex.bodysite.presentation.tracking.food.addFoodToMeal.AddFoodToMealActivity
import com.norrorex.bodysite.presentation.tracking.food.addFoodToMeal.AddFoodToMealParameters
import com.norrorex.bodysite.presentation.tracking.food.foodDetails.FoodDetailsActivity
import com.norrorex.bodysite.presentation.tracking.food.foodDetails.FoodDetailsParameters
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.dialog.InputDialogVariants
import com.norrorex.bodysite.utils.dialog.OpenInputDialog
import com.norrorex.bodysite.utils.recyclerView.RecyclerViewConfigurator
import com.norrorex.bodysite.utils.recyclerView.swipeToDelete.SwipeToDeleteConfigurator
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

import java.util.Date

class MealDetailsActivity : BodySiteActivity<MealDetailsViewModel, ActivityMealDetailsBinding>(
    MealDetailsViewModel::class.java,
    R.layout.activity_meal_details
), MealDetailsListener {

    override fun onCreated() {
        // Back button clicks are mapped to Unit and call onBackPressed; like every subscription
        // here, they are held in disposables.
        subscribeClicks()

        // The view model is initialised with the edit-mode flag before extractParameters pushes
        // the mode and meal into it.
        initViewModel()
        extractParameters()
        subscribeLayoutElements()
    }

    private fun subscribeClicks() {
        RxView.clicks(viewBinding.backButton)
            .map {}
            .subscribe { onBackPressed() }
            .addTo(disposables)
    }

    private fun initViewModel() {
        viewModel.init(this, this, isInEditMode)
    }

    private fun extractParameters() {
        val key = MealDetailsParameters::class.java.simpleName
        // With no extra, parameters is null and nothing is pushed, so the view model receives
        // neither a mode nor a meal.
        val parameters = if (intent.hasExtra(key)) intent.getSerializableExtra(key) as MealDetailsParameters else null
        parameters?.let {
            when (it) {
                is MealDetailsParameters.TrackMeal -> initTrackMealMode(it)
                is MealDetailsParameters.NewMeal -> initNewMealMode(it)
                is MealDetailsParameters.AddToMeal -> initAddFoodToMealMode(it)
            }
        }
    }

    private fun initTrackMealMode(parameters: MealDetailsParameters.TrackMeal) {
        viewModel.updateMode(parameters)
        viewModel.meal.onNext(parameters.meal)
        // The meal type's title is resolved to text with this activity as context before reaching
        // the view model.
        viewModel.setMealTypeName(parameters.mealType.title.string(this))
    }

    private fun initNewMealMode(parameters: MealDetailsParameters.NewMeal) {
        viewModel.updateMode(parameters)
        // A new meal starts from Meal.empty rather than from a meal carried in the parameters.
        viewModel.meal.onNext(Meal.empty)
    }

    private fun initAddFoodToMealMode(parameters: MealDetailsParameters.AddToMeal) {
        viewModel.updateMode(parameters)
        viewModel.meal.onNext(parameters.meal)
    }

    private fun subscribeLayoutElements() {
        // Swipe-to-delete is attached only in edit mode: each swiped entry goes to
        // handleRemovalRequest, showing the entry_removed message, and each result is flattened
        // through confirmDelete.
        if (isInEditMode) {
            viewBinding.recyclerView
                .apply(
                    SwipeToDeleteConfigurator(
                        R.string.entry_removed,
                        viewModel::handleRemovalRequest
                    )
                )
                .flatMap { viewModel.confirmDelete(it) }
                .subscribe()
                .addTo(disposables)
        }

        viewBinding.recyclerView
            .apply(RecyclerViewConfigurator(viewModel.layoutElements, context = this@MealDetailsActivity))
            .addTo(disposables)
    }

    companion object {
        val TAG: String = MealDetailsActivity::class.java.simpleName
    }

    /**
     * Re-reads the intent extra on every access; true for NewMeal and AddToMeal, false for
     * TrackMeal or a missing extra.
     */
    private val isInEditMode: Boolean get() {
        val key = MealDetailsParameters::class.java.simpleName
        val parameters = if (intent.hasExtra(key)) intent.getSerializableExtra(key) as MealDetailsParameters else null
        return parameters is MealDetailsParameters.NewMeal || parameters is MealDetailsParameters.AddToMeal
    }

    override fun onChangeMealNameClicked(meal: Meal) {
        // A single Unit opens the input dialog once, and the entered text is mapped through
        // changeMealNameFunction.
        Observable.just(Unit)
            .compose(
                OpenInputDialog(
                    context = this,
                    labels = OpenInputDialog.Labels(
                        title = Title.Resource(R.string.meal_details_meal_name),
                        hint = Title.Resource(R.string.meal_details_meal_name_new)
                    ),
                    variant = InputDialogVariants.SimpleName
                )
            )
            .map(viewModel::changeMealNameFunction)
            .subscribe()
            .addTo(disposables)
    }

    override fun onAddFoodClicked() {
        val key = MealDetailsParameters::class.java.simpleName
        val extracted = if (intent.hasExtra(key)) intent.getSerializableExtra(key) as MealDetailsParameters else null
        // The screen opens only when both the parameters extra and a current meal value exist; the
        // patient id is taken from the parameters of any mode.
        extracted?.let { parameters ->
            viewModel.meal.value?.let { meal ->
                val intent = Intent(this, AddFoodToMealActivity::class.java)
                intent.putExtra(AddFoodToMealParameters::class.java.simpleName, AddFoodToMealParameters(
                    meal = meal,
                    patientId = parameters.patientId
                ))
                startActivity(intent)
            }
        }
    }

    override fun onFoodClicked(food: Food) {
        // Outside edit mode, taps on foods are ignored, so tracked meals cannot be edited from
        // here.
        if (!isInEditMode) {
            return
        }

        val key = MealDetailsParameters::class.java.simpleName
        val extracted = if (intent.hasExtra(key)) intent.getSerializableExtra(key) as MealDetailsParameters else null
        extracted?.let { parameters ->
            viewModel.meal.value?.let { meal ->
                val intent = Intent(this, FoodDetailsActivity::class.java)
                // EditInMeal carries the tapped food, the patient and the meal as it currently
                // stands in the view model.
                intent.putExtra(FoodDetailsParameters::class.java.simpleName, FoodDetailsParameters.EditInMeal(
                    food = food,
                    patientId = parameters.patientId,
                    meal = meal
                ))
                startActivity(intent)
            }
        }
    }

    override fun onMealCreated() {
        finish()
    }

    /**
     * Called when the view model reports a meal tracked on the given date.
     */
    override fun onMealTracked(date: Date) {
        val parameters = TrackFoodParameters(date = date)
        val intent = Intent(this, TrackFoodActivity::class.java)
        intent.putExtra(TrackFoodParameters::class.java.simpleName, parameters)
        // With FLAG_ACTIVITY_CLEAR_TOP, if a TrackFoodActivity is already in the task, the
        // activities above it, this one included, are closed and the intent goes to that instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
