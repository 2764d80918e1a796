package com.norrorex.bodysite.core.di

import com.norrorex.bodysite.presentation.accountCreated.VerifyAccountActivity
import com.norrorex.bodysite.presentation.accountCreated.VerifyAccountModule
import com.norrorex.bodysite.presentation.enrollNewPatient.EnrollNewPatientActivity
import com.norrorex.bodysite.presentation.enrollNewPatient.EnrollNewPatientModule
import com.norrorex.bodysite.presentation.enrollNewPatient.planChooser.PatientPlanChooserActivity
import com.norrorex.bodysite.presentation.enrollNewPatient.surveyChooser.SurveyChooserActivity
import com.norrorex.bodysite.presentation.patients.patientsByPlan.planPatients.PlanPatientsActivity
import com.norrorex.bodysite.presentation.resetPassword.ResetPasswordActivity
import com.norrorex.bodysite.presentation.resetPassword.ResetPasswordModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One injector per activity, each with its screen's module.
 */
@Module
abstract class ActivitiesModule {

    @ContributesAndroidInjector(modules = [VerifyAccountModule::class])
    abstract fun contributeVerifyAccountActivity(): VerifyAccountActivity

    @ContributesAndroidInjector(modules = [ResetPasswordModule::class])
    abstract fun contributeResetPasswordActivity(): ResetPasswordActivity

    @ContributesAndroidInjector
    abstract fun contributePlanPatientsActivity(): PlanPatientsActivity

    @ContributesAndroidInjector(modules = [EnrollNewPatientModule::class])
    abstract fun contributeEnrollNewPatientActivity(): EnrollNewPatientActivity

    @ContributesAndroidInjector(modules = [EnrollNewPatientModule::class])
    abstract fun contributePatientPlanChooserActivity(): PatientPlanChooserActivity

    @ContributesAndroidInjector(modules = [EnrollNewPatientModule::class])
    abstract fun contributeSurveyChooserActivity(): SurveyChooserActivity
}
