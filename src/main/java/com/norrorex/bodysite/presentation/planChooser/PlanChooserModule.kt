/*
 * Dagger module that puts PlanChooserViewModel into the ViewModel map under its class key, so a
 * factory reading that map can build it.
 */
package com.norrorex.bodysite.presentation.planChooser

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PlanChooserModule {
    @Binds
    @IntoMap
    @ViewModelKey(PlanChooserViewModel::class)
    abstract fun bindPlanChooserViewModel(viewModel: PlanChooserViewModel): ViewModel
}
