package com.norrorex.bodysite.core.di

import com.norrorex.bodysite.presentation.accountCreated.VerifyAccountActivity
import com.norrorex.bodysite.presentation.accountCreated.VerifyAccountModule
import com.norrorex.bodysite.presentation.tracking.food.FoodModule
import com.norrorex.bodysite.presentation.tracking.food.TrackFoodActivity
import com.norrorex.bodysite.presentation.tracking.food.addFood.AddFoodActivity
import com.norrorex.bodysite.presentation.tracking.food.addFood.AddFoodModule
import com.norrorex.bodysite.presentation.tracking.food.searchFood.SearchFoodActivity
import com.norrorex.bodysite.presentation.tracking.food.foodDetails.FoodDetailsActivity
import com.norrorex.bodysite.presentation.tracking.food.customFood.CustomFoodActivity
import com.norrorex.bodysite.presentation.tracking.food.mealDetails.MealDetailsActivity
import com.norrorex.bodysite.presentation.tracking.food.addFoodToMeal.AddFoodToMealActivity
import com.norrorex.bodysite.presentation.tracking.food.mealSoFar.MealSoFarActivity
import com.norrorex.bodysite.presentation.tracking.food.quickAdd.QuickAddActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One injector per activity, each with its screen's module.
 */
@Module
abstract class ActivitiesModule {

    @ContributesAndroidInjector(modules = [VerifyAccountModule::class])
    abstract fun contributeVerifyAccountActivity(): VerifyAccountActivity

    @ContributesAndroidInjector(modules = [FoodModule::class])
    abstract fun contributeTrackFoodActivity(): TrackFoodActivity

    @ContributesAndroidInjector(modules = [AddFoodModule::class])
    abstract fun contributeAddFoodActivity(): AddFoodActivity

    @ContributesAndroidInjector(modules = [FoodModule::class])
    abstract fun contributeSearchFoodActivity(): SearchFoodActivity

    @ContributesAndroidInjector(modules = [FoodModule::class])
    abstract fun contributeFoodDetailsActivity(): FoodDetailsActivity

    @ContributesAndroidInjector(modules = [FoodModule::class])
    abstract fun contributeCustomFoodActivity(): CustomFoodActivity

    @ContributesAndroidInjector(modules = [FoodModule::class])
    abstract fun contributeMealDetailsActivity(): MealDetailsActivity

    @ContributesAndroidInjector(modules = [FoodModule::class])
    abstract fun contributeAddFoodToMealActivity(): AddFoodToMealActivity

    @ContributesAndroidInjector(modules = [FoodModule::class])
    abstract fun contributeMealSoFarActivity(): MealSoFarActivity

    @ContributesAndroidInjector(modules = [FoodModule::class])
    abstract fun contributeQuickAddActivity(): QuickAddActivity
}
