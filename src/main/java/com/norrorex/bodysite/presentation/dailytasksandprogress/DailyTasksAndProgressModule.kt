/*
 * Dagger wiring for the daily tasks and progress screen. It puts DailyTaskAndProgressViewModel
 * into the ViewModel map under its class key and generates subcomponents that inject
 * ProgressFragment and TasksFragment.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import com.norrorex.bodysite.presentation.dailytasksandprogress.progress.ProgressFragment
import com.norrorex.bodysite.presentation.dailytasksandprogress.progress.ProgressModule
import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.TasksFragment
import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.TasksModule
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class DailyTasksAndProgressModule {
    @Binds
    @IntoMap
    @ViewModelKey(DailyTaskAndProgressViewModel::class)
    abstract fun bindDailyTaskAndProgressViewModel(viewModel: DailyTaskAndProgressViewModel): ViewModel

    /**
     * Each fragment gets its own subcomponent, which includes the listed module.
     */
    @ContributesAndroidInjector(modules = [ProgressModule::class])
    abstract fun contributeProgressFragment(): ProgressFragment

    @ContributesAndroidInjector(modules = [TasksModule::class])
    abstract fun contributeTasksFragment(): TasksFragment
}
