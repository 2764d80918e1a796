/*
 * Makes SignUpNameViewModel available through Dagger's ViewModel map.
 */
package com.norrorex.bodysite.presentation.signUp.name

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SignUpNameModule {

    @Binds
    @IntoMap
    @ViewModelKey(SignUpNameViewModel::class)
    abstract fun bindViewModel(viewModel: SignUpNameViewModel): ViewModel

}
