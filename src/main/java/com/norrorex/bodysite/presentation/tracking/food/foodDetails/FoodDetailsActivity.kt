/*
 * Runs the details screen for a single food, driven by the FoodDetailsParameters stored in the
 * launching intent. onCreated sets up the toolbar, the list and the view model in that order, then
 * reflects the favorite state on the star button. The activity hands itself to the view model as
 * its FoodDetailsListener, so save results come back through the listener overrides. Each of those
 * overrides builds an intent for another tracking screen with FLAG_ACTIVITY_CLEAR_TOP, so an
 * existing copy of that screen is reused and screens above it are closed. Rx subscriptions go into
 * disposables.
 */
package com.norrorex.bodysite.presentation.tracking.food.foodDetails

import android.content.Intent
import com.norrorex.bodysite.R
import com.norrorex.bodysite.databinding.ActivityFoodDetailsBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.bottomSheet.BottomSheetFragment
import com.norrorex.bodysite.presentation.bottomSheet.BottomSheetParameters
import com.norrorex.bodysite.presentation.tracking.food.TrackFoodActivity
import com.norrorex.bodysite.presentation.tracking.food.TrackFoodParameters
import com.norrorex.bodysite.presentation.tracking.food.mealDetails.MealDetailsActivity
import com.norrorex.bodysite.presentation.tracking.food.mealDetails.MealDetailsParameters
import com.norrorex.bodysite.presentation.tracking.food.mealSoFar.MealSoFarActivity
import com.norrorex.bodysite.presentation.tracking.food.mealSoFar.MealSoFarParameters
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.configurators.SupportActionBarConfigurator
import com.norrorex.bodysite.utils.converters.BoolToStarDrawableConverter
import com.norrorex.bodysite.utils.dialog.InputDialogVariants
import com.norrorex.bodysite.utils.dialog.OpenInputDialog
import com.norrorex.bodysite.utils.extensions.map
import com.norrorex.bodysite.utils.recyclerView.RecyclerViewConfigurator
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.util.Date

/**
 * The generic arguments tie this screen to FoodDetailsViewModel and the activity_food_details
 * layout.
 */
class FoodDetailsActivity : BodySiteActivity<FoodDetailsViewModel, ActivityFoodDetailsBinding>(
        FoodDetailsViewModel::class.java,
        R.layout.activity_food_details
),
                            FoodDetailsListener {
    companion object {
        val TAG: String = FoodDetailsActivity::class.java.simpleName
    }

    /**
     * The list is bound to viewModel.layoutElements before setupViewModel starts loading servings.
     */
    override fun onCreated() {
        setupToolbar()
        setupRecyclerView()
        setupViewModel()

        subscribeFavoriteState()
    }

    /**
     * The sheet lists viewModel.getServingSizes(); the food carried by the picked item becomes the
     * current food.
     */
    override fun onServingSizeClicked() {
        BottomSheetFragment
                .create(
                        BottomSheetParameters(
                                title = Title.Resource(R.string.food_details_serving_size),
                                items = viewModel.getServingSizes()
                        )
                )
                .show(supportFragmentManager)
                .subscribe {
                    viewModel.updateCurrentFood(this, food = it.food)
                }
    }

    /**
     * Opens a decimal input dialog limited to two decimal places and sends the entered number to
     * the view model as the new servings count.
     */
    override fun onNumberOfServingsClicked(servings: Double) {
        Observable
                .just(Unit)
                .compose(
                        OpenInputDialog(
                                this,
                                labels = OpenInputDialog.Labels(
                                        title = R.string.food_details_number_of_servings,
                                        hint = R.string.food_details_number_of_servings
                                ),
                                variant = InputDialogVariants.Decimal(
                                        decimalPlaces = 2
                                )
                        )
                )
                .subscribe {
                    viewModel.updateCurrentFood(this, servings = it)
                }
                .addTo(disposables)
    }

    /**
     * Returns to TrackFoodActivity for the same patient, showing the date the view model saved to.
     */
    override fun onSaved(date: Date) {
        val intent = Intent(this, TrackFoodActivity::class.java)
        intent.putExtra(TrackFoodParameters::class.java.simpleName, TrackFoodParameters(params.patientId, date))
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Returns to MealSoFarActivity with the meal type and date from the parameters.
     */
    override fun onSavedFoodInMealSoFar(parameters: FoodDetailsParameters.AddToMealSoFar) {
        val intent = Intent(this, MealSoFarActivity::class.java)
        intent.putExtra(
                MealSoFarParameters::class.java.simpleName,
                MealSoFarParameters(
                        parameters.mealType,
                        parameters.date,
                        null
                )
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Uses the food chosen in the view model, or the launch food if none was chosen. If no
     * servings count has been selected yet, it returns without changing the meal or navigating.
     */
    override fun addFoodToCurrentlyEditedMeal(parameters: FoodDetailsParameters.AddToMeal) {
        val meal = parameters.meal

        val food = viewModel.currentlySelectedFood.value ?: parameters.food
        // This sets servings on the food object itself, and that same object is then appended to
        // the meal, so it is stored with the chosen count.
        food.servings = viewModel.currentlySelectedServings.value ?: return

        meal.foods.add(food)

        val intent = Intent(this, MealDetailsActivity::class.java)
        intent.putExtra(
                MealDetailsParameters::class.java.simpleName,
                MealDetailsParameters.AddToMeal(
                        meal = meal,
                        patientId = parameters.patientId
                                    )
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Sets the new servings on every meal food whose id matches. If servings are unset and a match
     * exists, nothing is navigated. If nothing matches, the meal is passed on unchanged.
     */
    override fun editFoodInCurrentlyEditedMeal(parameters: FoodDetailsParameters.EditInMeal) {
        val meal = parameters.meal

        val food = viewModel.currentlySelectedFood.value ?: parameters.food
        val foodServings = viewModel.currentlySelectedServings.value

        for (mealFood in meal.foods) {
            if (mealFood.id == food.id) {
                mealFood.servings = foodServings ?: return
            }
        }

        // The edited meal goes back through the AddToMeal variant, the same one the add path uses.
        val intent = Intent(this, MealDetailsActivity::class.java)
        intent.putExtra(
                MealDetailsParameters::class.java.simpleName,
                MealDetailsParameters.AddToMeal(
                        meal = meal,
                        patientId = parameters.patientId
                                    )
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private fun setupToolbar() {
        // The false argument is passed to SupportActionBarConfigurator along with this activity.
        viewBinding.toolbar.apply(SupportActionBarConfigurator(this, false))

        viewBinding.titleTextView.text = params.food.name

        // The back button goes through onBackPressed, so it behaves like the system back action.
        viewBinding.backButton.clicks().subscribe { onBackPressed() }.addTo(disposables)
        viewBinding.favoriteButton.clicks().subscribe { viewModel.toggleFavoriteState() }.addTo(disposables)
    }

    /**
     * Only the TrackFood, AddToMealSoFar and EditTrackedFood variants provide a meal type and a
     * date. The meal name is the localized title string, and every other variant passes null for
     * both.
     */
    private fun setupViewModel() {
        val mealType: String?
        val date: Date?

        if (this.params is FoodDetailsParameters.TrackFood) {
            mealType = (this.params as FoodDetailsParameters.TrackFood).mealType.title.string(this)
            date = (this.params as FoodDetailsParameters.TrackFood).date
        } else if (this.params is FoodDetailsParameters.AddToMealSoFar) {
            mealType = (this.params as FoodDetailsParameters.AddToMealSoFar).mealType.title.string(this)
            date = (this.params as FoodDetailsParameters.AddToMealSoFar).date
        } else if (this.params is FoodDetailsParameters.EditTrackedFood) {
            mealType = (this.params as FoodDetailsParameters.EditTrackedFood).mealType.title.string(this)
            date = (this.params as FoodDetailsParameters.EditTrackedFood).date
        } else {
            mealType = null
            date = null
        }

        // init runs before setupButton, the servings load and the favorite subscription.
        viewModel.init(this, listener = this, constantFoodId = this.params.food.id, mealName = mealType, date = date)

        viewModel.setupButton(this.params)

        // Loads the serving options for the launch food and makes one of them current.
        viewModel.loadServingsAndUpdateCurrent(this, food = this.params.food)
        viewModel.subscribeFavoriteState(food = this.params.food)
    }

    private fun setupRecyclerView() {
        viewBinding.recyclerView
                .apply(RecyclerViewConfigurator(
                        elements = viewModel.layoutElements,
                        context = this
                               ))
                .addTo(disposables)
    }

    /**
     * Maps whether favoriteFoodId currently has a value to a star drawable resource and applies it
     * on the main thread.
     */
    private fun subscribeFavoriteState() {
        viewModel.favoriteFoodId
                .map { it.hasValue }
                .map(converter = BoolToStarDrawableConverter())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewBinding.favoriteButton::setImageResource)
                .addTo(disposables)
    }

    /**
     * Reads the intent extra again on every access. It throws NullPointerException when the extra
     * is missing, and the cast fails if the stored value is not a FoodDetailsParameters.
     */
    val params: FoodDetailsParameters
        get() {
            val key = FoodDetailsParameters::class.java.simpleName
            return if (intent.hasExtra(key)) {
                (intent.getSerializableExtra(key) as FoodDetailsParameters)
            } else {
                throw NullPointerException()
            }
        }
}
