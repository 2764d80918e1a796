package com.norrorex.bodysite.presentation.dailytasksandprogress.progress

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import com.norrorex.bodysite.presentation.dailytasksandprogress.progress.planprogress.PlanProgressFragment
import com.norrorex.bodysite.presentation.dailytasksandprogress.progress.planprogress.PlanProgressModule
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Progress tab module.
 */
@Module
abstract class ProgressModule {

    /**
     * ProgressFragment ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProgressViewModel::class)
    abstract fun bindViewModel(viewModel: ProgressViewModel): ViewModel

    /**
     * Plan progress
     */
    @ContributesAndroidInjector(modules = [PlanProgressModule::class])
    abstract fun contributePlanProgressFragment(): PlanProgressFragment
}
