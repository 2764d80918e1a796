/*
 * Registers MainViewModel with Dagger as a ViewModel in a map keyed by its class, so it can be
 * obtained by that class.
 */
package com.norrorex.bodysite.presentation.main

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MainModule {

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindViewModel(viewModel: MainViewModel): ViewModel
}
