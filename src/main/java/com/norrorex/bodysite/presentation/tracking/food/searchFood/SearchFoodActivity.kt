/*
 * Screen for searching foods. It feeds search text from the options menu into the view model,
 * shows results in the recycler view, and serves as the SearchFoodListener handed to the view
 * model. Each action opens another screen and passes a Serializable parameters object under a key
 * equal to that class's simple name. The SearchFoodParameters read the same way from the launching
 * intent decide the patient, meal type, date and which details flow is used. Without them, quick
 * add does nothing and food clicks open nothing. Every subscription is added to disposables.
 */
package com.norrorex.bodysite.presentation.tracking.food.searchFood

import android.content.Intent
import android.view.Menu
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.dal.models.food.Macro
import com.norrorex.bodysite.dal.models.food.MealType
import com.norrorex.bodysite.databinding.ActivitySearchFoodBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.tracking.food.customFood.CustomFoodActivity
import com.norrorex.bodysite.presentation.tracking.food.foodDetails.FoodDetailsActivity
import com.norrorex.bodysite.presentation.tracking.food.foodDetails.FoodDetailsParameters
import com.norrorex.bodysite.presentation.tracking.food.quickAdd.QuickAddActivity
import com.norrorex.bodysite.presentation.tracking.food.quickAdd.QuickAddParameters
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.configurators.FoodSearchViewConfigurator
import com.norrorex.bodysite.utils.configurators.SupportActionBarConfigurator
import com.norrorex.bodysite.utils.recyclerView.RecyclerViewConfigurator
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.addTo
import java.util.Date

class SearchFoodActivity : BodySiteActivity<SearchFoodViewModel, ActivitySearchFoodBinding>(
        SearchFoodViewModel::class.java,
        R.layout.activity_search_food), SearchFoodListener {

    companion object {
        val TAG = SearchFoodActivity::class.java.simpleName
    }

    override fun onCreated() {
        setupRecyclerView()
        viewModel.init(this)

        viewBinding.toolbar.apply(SupportActionBarConfigurator(this, false))
        viewBinding.backButton.clicks().subscribe { onBackPressed() }.addTo(disposables)
    }

    override fun onFoodClicked(food: Food) {
        // Loads full details for the clicked result before navigating, and opens the details
        // screen only if the intent carried a known parameters kind.
        viewModel.getFoodDetailsForSearchedFood(food).subscribe {
            val parameters = getFoodDetailsParameters(it) ?: return@subscribe
            startActivity(Intent(this, FoodDetailsActivity::class.java).apply {
                putExtra(FoodDetailsParameters::class.java.simpleName, parameters)
            })
        }.addTo(disposables)

    }

    override fun onQuickAddClicked() {
        val key = SearchFoodParameters::class.java.simpleName
        // A missing extra makes the whole click a no-op.
        val inputParameters = (if (intent.hasExtra(key)) intent.getSerializableExtra(key) as SearchFoodParameters else null)
                ?: return

        // The new Macro takes its meal type and date from the search parameters, and the patient
        // id is passed along beside it.
        val macro = Macro.new(context = this, mealType = inputParameters.mealType, date = inputParameters.date)
        val parameters = QuickAddParameters(macro = macro, patientId = inputParameters.patientId)

        val intent = Intent(this, QuickAddActivity::class.java)
        intent.putExtra(QuickAddParameters::class.java.simpleName, parameters)
        startActivity(intent)
    }

    // region RecyclerView
    private fun setupRecyclerView() {
        viewBinding.recyclerView.apply(RecyclerViewConfigurator(viewModel.layoutElements, this)).addTo(disposables)
    }
    // endregion

    // region SearchView
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.search_menu, menu)

        // Each query the configured search view emits is forwarded to viewModel.search; returning
        // true lets the menu be displayed.
        menu.apply(FoodSearchViewConfigurator(this))
                .subscribe(viewModel::search)
                .addTo(disposables)

        return true
    }
    // endregion

    override fun onCreateCustomFoodClicked() {
        startActivity(Intent(this, CustomFoodActivity::class.java))
    }

    // region Private methods
    private fun getFoodDetailsParameters(food: Food): FoodDetailsParameters? {
        val key = SearchFoodParameters::class.java.simpleName
        val inputParameters: SearchFoodParameters? = if (intent.hasExtra(key)) intent.getSerializableExtra(key) as SearchFoodParameters else null

        // Defaults to breakfast and the current time when no parameters were passed, though the
        // when below then returns null anyway.
        val mealType = inputParameters?.mealType ?: MealType.Breakfast()
        val date = inputParameters?.date ?: Date()

        // The subtype selects the details flow: FromTrackFood gives TrackFood parameters and
        // FromMealSoFar gives AddToMealSoFar. Any other value, including null, yields null, and
        // onFoodClicked then navigates nowhere.
        return when (inputParameters) {
            is SearchFoodParameters.FromTrackFood -> {
                FoodDetailsParameters.TrackFood(food = food, patientId = inputParameters.patientId, mealType = mealType, date = date)
            }
            is SearchFoodParameters.FromMealSoFar -> {
                FoodDetailsParameters.AddToMealSoFar(food = food, patientId = inputParameters.patientId, mealType = mealType, date = date)
            }
            else -> null
        }
    }
    // endregion
}
