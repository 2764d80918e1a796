/*
 * A Dagger module that puts HomeMenuViewModel into the multibound ViewModel map, keyed by its
 * class.
 */
package com.norrorex.bodysite.presentation.homemenu

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class HomeMenuModule {
    @Binds
    @IntoMap
    @ViewModelKey(HomeMenuViewModel::class)
    abstract fun bindHomeMenuViewModel(viewModel: HomeMenuViewModel): ViewModel

}
