/*
 * A Dagger module that adds the enrolment view model and both chooser view models to the ViewModel
 * map, each keyed by its own class through ViewModelKey.
 */
package com.norrorex.bodysite.presentation.enrollNewPatient

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import com.norrorex.bodysite.presentation.enrollNewPatient.planChooser.PatientPlanChooserViewModel
import com.norrorex.bodysite.presentation.enrollNewPatient.surveyChooser.SurveyChooserViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models of enrolment and its choosers.
 */
@Module
abstract class EnrollNewPatientModule {
    @Binds
    @IntoMap
    @ViewModelKey(EnrollNewPatientViewModel::class)
    abstract fun bindEnrollNewPatientViewModel(viewModel: EnrollNewPatientViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PatientPlanChooserViewModel::class)
    abstract fun bindPatientPlanChooserViewModel(viewModel: PatientPlanChooserViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SurveyChooserViewModel::class)
    abstract fun bindSurveyChooserViewModel(viewModel: SurveyChooserViewModel): ViewModel
}
