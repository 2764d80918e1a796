/*
 * Dagger wiring for the add-food screen. It gives SavedMealsFragment its own injector and puts
 * SavedMealsViewModel into the map of ViewModel providers, keyed by its class.
 */
package com.norrorex.bodysite.presentation.tracking.food.addFood

import android.arch.lifecycle.ViewModel

import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import com.norrorex.bodysite.presentation.tracking.food.addFood.saved.SavedMealsFragment
import com.norrorex.bodysite.presentation.tracking.food.addFood.saved.SavedMealsViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class AddFoodModule {
    @ContributesAndroidInjector
    abstract fun contributeSavedMealsFragment(): SavedMealsFragment

    @Binds
    @IntoMap
    @ViewModelKey(SavedMealsViewModel::class)
    abstract fun bindSavedMealsViewModel(viewModel: SavedMealsViewModel): ViewModel
}
