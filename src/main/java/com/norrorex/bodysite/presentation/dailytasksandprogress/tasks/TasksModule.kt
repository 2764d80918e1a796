/*
 * Dagger wiring for the tasks screen. It puts TasksViewModel into the multibound ViewModel map
 * under its ViewModelKey, and generates an Android injector for PlanTasksFragment whose
 * subcomponent also installs PlanTasksModule.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.tasks

import android.arch.lifecycle.ViewModel

import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.PlanTasksFragment
import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.PlanTasksModule

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class TasksModule {

    @Binds
    @IntoMap
    @ViewModelKey(TasksViewModel::class)
    abstract fun bindViewModel(viewModel: TasksViewModel): ViewModel

    @ContributesAndroidInjector(modules = [PlanTasksModule::class])
    abstract fun contributePlanTasksFragment(): PlanTasksFragment
}
