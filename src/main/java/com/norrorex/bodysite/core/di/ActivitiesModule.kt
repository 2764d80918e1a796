package com.norrorex.bodysite.core.di

import com.norrorex.bodysite.presentation.accountCreated.VerifyAccountActivity
import com.norrorex.bodysite.presentation.accountCreated.VerifyAccountModule
import com.norrorex.bodysite.presentation.tracking.activity.activityChooser.ActivityChooserActivity
import com.norrorex.bodysite.presentation.tracking.activity.ActivityTrackingModule
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.TrackActivityActivity
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditWaterLog.AddEditWaterLogActivity
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditExerciseLog.AddEditExerciseLogActivity
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditActivityLog.AddEditActivityLogActivity
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.exerciseSearch.ExerciseSearchActivity
import com.norrorex.bodysite.presentation.tracking.body.metricChooser.MetricChooserActivity
import com.norrorex.bodysite.presentation.tracking.body.BodyTrackingModule
import com.norrorex.bodysite.presentation.tracking.body.trackBody.TrackBodyActivity
import com.norrorex.bodysite.presentation.tracking.body.addEditBodyLog.AddEditBodyLogActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One injector per activity, each with its screen's module.
 */
@Module
abstract class ActivitiesModule {

    @ContributesAndroidInjector(modules = [VerifyAccountModule::class])
    abstract fun contributeVerifyAccountActivity(): VerifyAccountActivity

    @ContributesAndroidInjector(modules = [ActivityTrackingModule::class])
    abstract fun contributeActivityChooserActivity(): ActivityChooserActivity

    @ContributesAndroidInjector(modules = [ActivityTrackingModule::class])
    abstract fun contributeTrackActivityActivity(): TrackActivityActivity

    @ContributesAndroidInjector(modules = [ActivityTrackingModule::class])
    abstract fun contributeAddEditWaterLogActivity(): AddEditWaterLogActivity

    @ContributesAndroidInjector(modules = [ActivityTrackingModule::class])
    abstract fun contributeAddEditExerciseLogActivity(): AddEditExerciseLogActivity

    @ContributesAndroidInjector(modules = [ActivityTrackingModule::class])
    abstract fun contributeAddEditActivityLogActivity(): AddEditActivityLogActivity

    @ContributesAndroidInjector(modules = [ActivityTrackingModule::class])
    abstract fun contributeExerciseSearchActivity(): ExerciseSearchActivity

    @ContributesAndroidInjector(modules = [BodyTrackingModule::class])
    abstract fun contributeMetricChooserActivity(): MetricChooserActivity

    @ContributesAndroidInjector(modules = [BodyTrackingModule::class])
    abstract fun contributeTrackBodyActivity(): TrackBodyActivity

    @ContributesAndroidInjector(modules = [BodyTrackingModule::class])
    abstract fun contributeAddEditBodyLogActivity(): AddEditBodyLogActivity
}
