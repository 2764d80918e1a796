/*
 * Dagger module that adds eight food tracking view models to the ViewModel map, each under its own
 * class through ViewModelKey. Code holding the map can then look one up by class.
 */
package com.norrorex.bodysite.presentation.tracking.food

import android.arch.lifecycle.ViewModel

import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import com.norrorex.bodysite.presentation.tracking.food.addFoodToMeal.AddFoodToMealViewModel
import com.norrorex.bodysite.presentation.tracking.food.customFood.CustomFoodViewModel
import com.norrorex.bodysite.presentation.tracking.food.foodDetails.FoodDetailsViewModel
import com.norrorex.bodysite.presentation.tracking.food.mealDetails.MealDetailsViewModel
import com.norrorex.bodysite.presentation.tracking.food.mealSoFar.MealSoFarViewModel
import com.norrorex.bodysite.presentation.tracking.food.quickAdd.QuickAddViewModel
import com.norrorex.bodysite.presentation.tracking.food.searchFood.SearchFoodViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The food screens' view models.
 */
@Module
abstract class FoodModule {
    /**
     * TrackFoodViewModel is used without an import, so it sits in this same package.
     */
    @Binds @IntoMap @ViewModelKey(TrackFoodViewModel::class)
    abstract fun bindTrackFoodViewModel(viewModel: TrackFoodViewModel): ViewModel

    /**
     * Adding a screen means adding a method like these with its class in ViewModelKey; two methods
     * with the same key make Dagger fail the build.
     */
    @Binds @IntoMap @ViewModelKey(SearchFoodViewModel::class)
    abstract fun bindSearchFoodViewModel(viewModel: SearchFoodViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(FoodDetailsViewModel::class)
    abstract fun bindFoodDetailsViewModel(viewModel: FoodDetailsViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(CustomFoodViewModel::class)
    abstract fun bindCustomFoodViewModel(viewModel: CustomFoodViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(MealDetailsViewModel::class)
    abstract fun bindMealDetailsViewModel(viewModel: MealDetailsViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(AddFoodToMealViewModel::class)
    abstract fun bindAddFoodToMealViewModel(viewModel: AddFoodToMealViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(MealSoFarViewModel::class)
    abstract fun bindMealSoFarViewModel(viewModel: MealSoFarViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(QuickAddViewModel::class)
    abstract fun bindQuickAddViewModel(viewModel: QuickAddViewModel): ViewModel
}
