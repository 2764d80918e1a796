package com.norrorex.bodysite.presentation.dailytasksandprogress.progress.planprogress

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Plan Progress module.
 */
@Module
abstract class PlanProgressModule {

    /**
     * PlanProgressFragment ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PlanProgressViewModel::class)
    abstract fun bindViewModel(viewModel: PlanProgressViewModel): ViewModel
}
