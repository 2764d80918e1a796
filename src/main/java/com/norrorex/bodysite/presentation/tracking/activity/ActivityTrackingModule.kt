/*
 * Adds six view models to the ViewModel map, each keyed by its own class. They cover the chooser,
 * the log list, the water, exercise and general log editors, and exercise search. A key bound
 * twice across modules would make Dagger reject the map.
 */
package com.norrorex.bodysite.presentation.tracking.activity

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import com.norrorex.bodysite.presentation.tracking.activity.activityChooser.ActivityChooserViewModel
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.TrackActivityViewModel
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditActivityLog.AddEditActivityLogViewModel
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditExerciseLog.AddEditExerciseLogViewModel
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditWaterLog.AddEditWaterLogViewModel
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.exerciseSearch.ExerciseSearchViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/** The view models of the activity tracking screens. */
@Module
abstract class ActivityTrackingModule {
    @Binds @IntoMap @ViewModelKey(ActivityChooserViewModel::class)
    abstract fun bindActivityChooserViewModel(viewModel: ActivityChooserViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(TrackActivityViewModel::class)
    abstract fun bindTrackActivityViewModel(viewModel: TrackActivityViewModel): ViewModel

    /**
     * Water logs have their own editor and exercise logs another. Steps, sleep and custom logs
     * share AddEditActivityLog, as TrackActivityActivity.clicked routes them.
     */
    @Binds @IntoMap @ViewModelKey(AddEditWaterLogViewModel::class)
    abstract fun bindAddEditWaterLogViewModel(viewModel: AddEditWaterLogViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(AddEditExerciseLogViewModel::class)
    abstract fun bindAddEditExerciseLogViewModel(viewModel: AddEditExerciseLogViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(AddEditActivityLogViewModel::class)
    abstract fun bindAddEditActivityLogViewModel(viewModel: AddEditActivityLogViewModel): ViewModel

    /**
     * Exercise search comes first when adding exercise logs, from TrackActivityActivity.addLogs.
     */
    @Binds @IntoMap @ViewModelKey(ExerciseSearchViewModel::class)
    abstract fun bindExerciseSearchViewModel(viewModel: ExerciseSearchViewModel): ViewModel
}
