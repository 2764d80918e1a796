/*
 * Makes SignUpPasswordViewModel available through Dagger's ViewModel map.
 */
package com.norrorex.bodysite.presentation.signUp.password

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SignUpPasswordModule {

    @Binds
    @IntoMap
    @ViewModelKey(SignUpPasswordViewModel::class)
    abstract fun bindViewModel(viewModel: SignUpPasswordViewModel): ViewModel

}
