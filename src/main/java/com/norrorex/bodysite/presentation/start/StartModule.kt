/*
 * Dagger module binding StartViewModel into the ViewModel map under its class key.
 */
package com.norrorex.bodysite.presentation.start

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class StartModule {

    @Binds
    @IntoMap
    @ViewModelKey(StartViewModel::class)
    abstract fun bindViewModel(viewModel: StartViewModel): ViewModel
}
