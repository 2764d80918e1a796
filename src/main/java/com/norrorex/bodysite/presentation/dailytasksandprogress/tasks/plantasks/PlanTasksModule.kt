/*
 * Binds PlanTasksViewModel into the multibound ViewModel map under its own class key, so it can be
 * looked up by class.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PlanTasksModule {

    @Binds
    @IntoMap
    @ViewModelKey(PlanTasksViewModel::class)
    abstract fun bindViewModel(viewModel: PlanTasksViewModel): ViewModel
}
