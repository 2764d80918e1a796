/*
 * Dagger module binding ResetPasswordViewModel into the ViewModel map under its class key, so the
 * view model factory can build it.
 */
package com.norrorex.bodysite.presentation.resetPassword

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ResetPasswordModule {

    @Binds
    @IntoMap
    @ViewModelKey(ResetPasswordViewModel::class)
    abstract fun bindViewModel(viewModel: ResetPasswordViewModel): ViewModel
}
