/*
 * Binds LandingViewModel into Dagger's map of ViewModel classes under its own class key, so a
 * factory that reads that map can build it.
 */
package com.norrorex.bodysite.presentation.landing

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LandingModule {

    @Binds
    @IntoMap
    @ViewModelKey(LandingViewModel::class)
    abstract fun bindLandingViewModel(viewModel: LandingViewModel): ViewModel

}
