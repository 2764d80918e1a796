/*
 * Shows the saved meals as a list under a create-meal button. The view model supplies the rows,
 * and the hosting activity receives the clicks. The list is bound once when the view is made, but
 * the data is fetched again on every start, so coming back to the screen pushes a fresh set into
 * the subject the list already watches.
 */
package com.norrorex.bodysite.presentation.tracking.food.addFood.saved

import com.norrorex.bodysite.R
import com.norrorex.bodysite.databinding.LayoutRecyclerViewWithBottomButtonBinding
import com.norrorex.bodysite.presentation.BodySiteFragment
import com.norrorex.bodysite.presentation.bottomButton.BottomButton
import com.norrorex.bodysite.presentation.tracking.food.addFood.AddFoodListener
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.recyclerView.RecyclerViewConfigurator

class SavedMealsFragment: BodySiteFragment<SavedMealsViewModel, LayoutRecyclerViewWithBottomButtonBinding>(SavedMealsViewModel::class.java, R.layout.layout_recycler_view_with_bottom_button), Titled {

    override val title: Title.Resource = Title.Resource(R.string.add_food_tab_saved_meals)

    /**
     * The cast runs on every read, so the host activity must implement AddFoodListener or the cast
     * throws.
     */
    private val listener: AddFoodListener
        get() = activity as AddFoodListener

    override fun onCreatedView() {
        setBottomButton()
        subscribeFoodList()
    }

    override fun onStart() {
        super.onStart()
        viewModel.getSavedMeals(listener)
    }

    private fun setBottomButton() {
        viewBinding.bottomButton = BottomButton.CreateMeal { listener.onCreateMealClicked() }
    }

    private fun subscribeFoodList() {
        // If the fragment has no context at this point, the list is never bound for this view.
        context?.let {
            addToLifecycleDisposables(viewBinding.recyclerView.apply(RecyclerViewConfigurator(viewModel.foods, context = it)))
        }
    }

    companion object {

        fun newInstance(): SavedMealsFragment {
            return SavedMealsFragment()
        }

    }
}
