/*
 * Dagger module that puts the metric chooser, body tracking and add/edit body log view models into
 * the ViewModel map, each keyed by its own class through ViewModelKey.
 */
package com.norrorex.bodysite.presentation.tracking.body

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import com.norrorex.bodysite.presentation.tracking.body.addEditBodyLog.AddEditBodyLogViewModel
import com.norrorex.bodysite.presentation.tracking.body.metricChooser.MetricChooserViewModel
import com.norrorex.bodysite.presentation.tracking.body.trackBody.TrackBodyViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/** The view models of the body tracking screens. */
@Module
abstract class BodyTrackingModule {
    @Binds @IntoMap @ViewModelKey(MetricChooserViewModel::class)
    abstract fun bindMetricChooserViewModel(viewModel: MetricChooserViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(TrackBodyViewModel::class)
    abstract fun bindTrackBodyViewModel(viewModel: TrackBodyViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(AddEditBodyLogViewModel::class)
    abstract fun bindAddEditBodyLogViewModel(viewModel: AddEditBodyLogViewModel): ViewModel
}
