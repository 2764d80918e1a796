/*
 * Registers SignUpPlanDetailsViewModel with Dagger, adding it to the map of ViewModel bindings
 * under its own class key.
 */
package com.norrorex.bodysite.presentation.signUp.planDetails

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SignUpPlanDetailsModule {

    @ViewModelKey(SignUpPlanDetailsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: SignUpPlanDetailsViewModel): ViewModel
}
