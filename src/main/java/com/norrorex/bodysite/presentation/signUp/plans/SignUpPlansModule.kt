/*
 * Registers SignUpPlansViewModel with Dagger, adding it to the ViewModel map keyed by its class.
 */
package com.norrorex.bodysite.presentation.signUp.plans

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SignUpPlansModule {

    @ViewModelKey(SignUpPlansViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: SignUpPlansViewModel): ViewModel
}
