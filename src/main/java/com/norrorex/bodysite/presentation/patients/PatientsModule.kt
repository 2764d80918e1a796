/*
 * Wires the provider-side patient screens into Dagger. Each @Binds @IntoMap method puts a view
 * model into the map under its class via ViewModelKey, and the bound class's @Inject constructor
 * supplies its dependencies. Each @ContributesAndroidInjector method makes dagger.android generate
 * a subcomponent that injects that fragment. Ten view models are bound and four fragments
 * contributed.
 */
package com.norrorex.bodysite.presentation.patients

import com.norrorex.bodysite.presentation.patients.patientDetails.PatientDetailsViewModel
import com.norrorex.bodysite.presentation.patients.patientDetails.editPatient.EditPatientViewModel
import com.norrorex.bodysite.presentation.patients.patientDetails.patientJournal.PatientJournalViewModel
import com.norrorex.bodysite.presentation.patients.patientDetails.patientNotes.PatientNotesViewModel
import com.norrorex.bodysite.presentation.patients.patientDetails.patientPlans.PatientPlansViewModel
import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import com.norrorex.bodysite.presentation.dashboard.DashboardFragment
import com.norrorex.bodysite.presentation.dashboard.DashboardViewModel
import com.norrorex.bodysite.presentation.patients.patientsByPlan.PatientsByPlanFragment
import com.norrorex.bodysite.presentation.patients.patientsByPlan.PatientsByPlanViewModel
import com.norrorex.bodysite.presentation.patients.patientsByPlan.planPatients.PlanPatientsViewModel
import com.norrorex.bodysite.presentation.patients.patientsList.PatientsListFragment
import com.norrorex.bodysite.presentation.patients.patientsList.PatientsListViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * The provider's tabs (dashboard, patients) and the screens they open. In the app component, so
 * any host activity finds them.
 */
@Module
abstract class PatientsModule {
    /**
     * The dashboard tab's view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel::class)
    abstract fun bindDashboardViewModel(viewModel: DashboardViewModel): ViewModel

    /**
     * PatientsFragment's view model, which holds the search query and the per-status patient
     * streams.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PatientsViewModel::class)
    abstract fun bindPatientsViewModel(viewModel: PatientsViewModel): ViewModel

    /**
     * Shared by every per-status list page.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PatientsListViewModel::class)
    abstract fun bindPatientsListViewModel(viewModel: PatientsListViewModel): ViewModel

    /**
     * PatientsByPlanFragment's view model, whose loadPlans feeds the plan list.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PatientsByPlanViewModel::class)
    abstract fun bindPatientsByPlanViewModel(viewModel: PatientsByPlanViewModel): ViewModel

    /**
     * PlanPatientsActivity's view model, holding its plan and search query.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PlanPatientsViewModel::class)
    abstract fun bindPlanPatientsViewModel(viewModel: PlanPatientsViewModel): ViewModel

    /**
     * Each contributed fragment gets its own generated subcomponent, a child of the component that
     * installs this module, so bindings from that parent are visible to it.
     */
    @ContributesAndroidInjector
    abstract fun contributeDashboardFragment(): DashboardFragment

    @ContributesAndroidInjector
    abstract fun contributePatientsFragment(): PatientsFragment

    /**
     * One instance is created for each status tab in the pager.
     */
    @ContributesAndroidInjector
    abstract fun contributePatientsListFragment(): PatientsListFragment

    /**
     * Also built as the last page of the patients pager.
     */
    @ContributesAndroidInjector
    abstract fun contributePatientsByPlanFragment(): PatientsByPlanFragment

    /**
     * The detail screens' view models follow; a key that appears twice in the map fails at compile
     * time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PatientDetailsViewModel::class)
    abstract fun bindPatientDetailsViewModel(viewModel: PatientDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditPatientViewModel::class)
    abstract fun bindEditPatientViewModel(viewModel: EditPatientViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PatientJournalViewModel::class)
    abstract fun bindPatientJournalViewModel(viewModel: PatientJournalViewModel): ViewModel

    /**
     * PatientNotesActivity's view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PatientNotesViewModel::class)
    abstract fun bindPatientNotesViewModel(viewModel: PatientNotesViewModel): ViewModel

    /**
     * PatientPlansActivity's view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PatientPlansViewModel::class)
    abstract fun bindPatientPlansViewModel(viewModel: PatientPlansViewModel): ViewModel
}
