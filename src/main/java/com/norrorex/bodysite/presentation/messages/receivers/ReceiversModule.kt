/*
 * Registers ReceiversViewModel in Dagger's view-model map, keyed by its class, so a map-based
 * factory can build it.
 */
package com.norrorex.bodysite.presentation.messages.receivers

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ReceiversModule {

    @Binds
    @IntoMap
    @ViewModelKey(ReceiversViewModel::class)
    abstract fun bindViewModel(viewModel: ReceiversViewModel): ViewModel
}
