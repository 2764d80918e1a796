package com.norrorex.bodysite.core.di

import com.norrorex.bodysite.presentation.accountCreated.VerifyAccountActivity
import com.norrorex.bodysite.presentation.accountCreated.VerifyAccountModule

import com.norrorex.bodysite.presentation.dailytasksandprogress.DailyTasksAndProgressActivity
import com.norrorex.bodysite.presentation.dailytasksandprogress.DailyTasksAndProgressModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One injector per activity, each with its screen's module.
 */
@Module
abstract class ActivitiesModule {

    @ContributesAndroidInjector(modules = [VerifyAccountModule::class])
    abstract fun contributeVerifyAccountActivity(): VerifyAccountActivity

    @ContributesAndroidInjector(modules = [DailyTasksAndProgressModule::class])
    abstract fun contributeDailyTasksAndProgressActivity(): DailyTasksAndProgressActivity
}
