/*
 * Lets the user pick a food to add to a meal. It shows favorite foods first, switches to search
 * results as the user types in the toolbar search, and opens the food details screen for the
 * chosen food. The view model owns the list subject and the loading. This activity binds the list,
 * passes itself as the click listener for every row, and forwards each query.
 */
package com.norrorex.bodysite.presentation.tracking.food.addFoodToMeal

import android.content.Intent
import android.view.Menu
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.databinding.ActivityAddFoodToMealBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.tracking.food.foodDetails.FoodDetailsActivity
import com.norrorex.bodysite.presentation.tracking.food.foodDetails.FoodDetailsParameters
import com.norrorex.bodysite.presentation.tracking.food.searchFood.SearchFoodListener
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.configurators.FoodSearchViewConfigurator
import com.norrorex.bodysite.utils.configurators.SupportActionBarConfigurator
import com.norrorex.bodysite.utils.recyclerView.RecyclerViewConfigurator
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.addTo

class AddFoodToMealActivity: BodySiteActivity<AddFoodToMealViewModel, ActivityAddFoodToMealBinding>(AddFoodToMealViewModel::class.java, R.layout.activity_add_food_to_meal), SearchFoodListener {

    override fun onCreated() {
        setupRecyclerView()
        loadFavoriteFoods()
        viewBinding.toolbar.apply(SupportActionBarConfigurator(this, false))
        viewBinding.backButton.clicks()
                .subscribe { onBackPressed() }
                .addTo(disposables)
    }

    /**
     * The parameters come from the intent that started this activity. If that extra is missing, a
     * click does nothing; otherwise the food, patient id and meal go to the details screen under
     * the FoodDetailsParameters class-name key.
     */
    override fun onFoodClicked(food: Food) {
        val key = AddFoodToMealParameters::class.java.simpleName
        val parameters = if (intent.hasExtra(key)) intent.getSerializableExtra(key) as AddFoodToMealParameters else null
        if (parameters != null) {
            val data = FoodDetailsParameters.AddToMeal(food, parameters.patientId, parameters.meal)

            // This local val shadows the activity's intent from here down, which is why the extra
            // is read above before this point.
            val intent = Intent(this, FoodDetailsActivity::class.java).apply {
                putExtra(FoodDetailsParameters::class.java.simpleName, data)
            }
            startActivity(intent)
        }
    }

    override fun onCreateCustomFoodClicked() {
        // not used
    }

    override fun onQuickAddClicked() {
        // not used
    }

    /**
     * A search subscription is created each time the menu is inflated and is added to the
     * activity's disposables. Every query, including an empty one, goes to the view model, which
     * falls back to favorites when the query is empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        menu.apply(FoodSearchViewConfigurator(this))
                .subscribe { query -> viewModel.search(query, this) }
                .addTo(disposables)
        return true
    }

    private fun setupRecyclerView() {
        viewBinding.recyclerView.apply(RecyclerViewConfigurator(viewModel.layoutElements, context = this))
                .addTo(disposables)
    }

    private fun loadFavoriteFoods() {
        viewModel.loadFavoriteFoods(this)
    }

    companion object {
        val TAG = AddFoodToMealActivity::class.java.simpleName
    }
}
