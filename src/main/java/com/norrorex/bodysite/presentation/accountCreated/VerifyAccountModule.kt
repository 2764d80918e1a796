/*
 * Adds VerifyAccountViewModel to Dagger's multibound ViewModel map under its class key, so a
 * factory reading that map can create it.
 */
package com.norrorex.bodysite.presentation.accountCreated

import android.arch.lifecycle.ViewModel

import com.norrorex.bodysite.core.di.viewModel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class VerifyAccountModule {
    @Binds
    @IntoMap
    @ViewModelKey(VerifyAccountViewModel::class)
    abstract fun bindVerifyAccountViewModel(viewModel: VerifyAccountViewModel): ViewModel
}
