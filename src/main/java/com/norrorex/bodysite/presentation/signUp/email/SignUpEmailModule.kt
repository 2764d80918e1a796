/*
 * Binds SignUpEmailViewModel into Dagger's ViewModel map under its own class key, so a factory
 * reading that map can create it.
 */
package com.norrorex.bodysite.presentation.signUp.email

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SignUpEmailModule {

    @ViewModelKey(SignUpEmailViewModel::class)
    @Binds @IntoMap
    abstract fun bindViewModel(viewModel: SignUpEmailViewModel): ViewModel
}
