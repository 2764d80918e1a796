/*
 * Hosts the add-food screen for one meal type and day, which it reads from AddFoodParameters in
 * the launching intent. The search and quick-add buttons, and the SavedMealsFragment callbacks
 * that arrive through AddFoodListener, each start another screen. Each launch passes the meal
 * type, day and patient id on as a Serializable extra, keyed by the simple name of the parameter
 * class. Nothing is saved here; the started screens do the tracking.
 */
package com.norrorex.bodysite.presentation.tracking.food.addFood

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.Macro
import com.norrorex.bodysite.dal.models.food.Meal
import com.norrorex.bodysite.databinding.ActivityAddFoodBinding
import com.norrorex.bodysite.presentation.tracking.food.addFood.saved.SavedMealsFragment
import com.norrorex.bodysite.presentation.tracking.food.mealDetails.MealDetailsActivity
import com.norrorex.bodysite.presentation.tracking.food.mealDetails.MealDetailsParameters
import com.norrorex.bodysite.presentation.tracking.food.quickAdd.QuickAddActivity
import com.norrorex.bodysite.presentation.tracking.food.quickAdd.QuickAddParameters
import com.norrorex.bodysite.presentation.tracking.food.searchFood.SearchFoodActivity
import com.norrorex.bodysite.presentation.tracking.food.searchFood.SearchFoodParameters
import com.norrorex.bodysite.utils.extensions.switchFragment

import dagger.android.support.DaggerAppCompatActivity

import java.io.Serializable

/**
 * Adds food to a meal type of a day: search a food, quick-add calories, or pick a saved meal.
 */
class AddFoodActivity : DaggerAppCompatActivity(), AddFoodListener {

    /**
     * Read from the intent on every access rather than cached; a missing extra makes the cast
     * throw.
     */
    private val parameters get() = intent.getSerializableExtra(AddFoodParameters::class.java.simpleName) as AddFoodParameters

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityAddFoodBinding>(this, R.layout.activity_add_food)
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.searchButton.setOnClickListener {
            open(SearchFoodActivity::class.java, SearchFoodParameters::class.java, SearchFoodParameters.FromTrackFood(parameters.mealType, parameters.date, parameters.patientId))
        }
        binding.quickAddButton.setOnClickListener {
            open(QuickAddActivity::class.java, QuickAddParameters::class.java,
                QuickAddParameters(Macro.new(this, parameters.mealType, parameters.date), parameters.patientId))
        }
        // The fragment manager restores the existing fragment after recreation, so the saved-meals
        // list is only added on the first creation.
        if (savedInstanceState == null) supportFragmentManager.switchFragment(SavedMealsFragment.newInstance(), R.id.saved_meals_container)
    }

    override fun onCreateMealClicked() {
        open(MealDetailsActivity::class.java, MealDetailsParameters::class.java, MealDetailsParameters.NewMeal(parameters.patientId))
    }

    override fun onSavedMealClicked(meal: Meal) {
        open(MealDetailsActivity::class.java, MealDetailsParameters::class.java,
            MealDetailsParameters.TrackMeal(meal, parameters.mealType, parameters.patientId, parameters.date))
    }

    /**
     * Every launch goes through here, so the receiving screen must read the extra under the same
     * key class's simple name.
     */
    private fun open(screen: Class<*>, key: Class<*>, data: Serializable) {
        startActivity(Intent(this, screen).putExtra(key.simpleName, data))
    }
}
