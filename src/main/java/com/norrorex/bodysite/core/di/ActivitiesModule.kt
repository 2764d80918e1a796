/*
 * Registers a Dagger subcomponent for each activity, fragment and the notifications service named
 * here, found by DaggerApplication's injectors through the class each method returns. Each
 * subcomponent is a child of AppComponent, so it sees every Singleton binding plus the modules
 * listed on its own annotation. A module listed on several entries is installed in each one
 * separately. Fragments are injected from here too, so they are children of the app component, not
 * of the activity that hosts them, and entries with no modules get only app-level bindings.
 */
package com.norrorex.bodysite.core.di

import com.norrorex.bodysite.presentation.programs.ProgramsFragment
import com.norrorex.bodysite.presentation.programs.copy.ProgramCopyActivity
import com.norrorex.bodysite.presentation.programs.preview.ProgramPreviewActivity
import com.norrorex.bodysite.presentation.programs.ProgramsModule
import com.norrorex.bodysite.presentation.patients.patientDetails.PatientDetailsActivity
import com.norrorex.bodysite.presentation.patients.patientDetails.editPatient.EditPatientActivity
import com.norrorex.bodysite.presentation.patients.patientDetails.patientJournal.PatientJournalActivity
import com.norrorex.bodysite.presentation.patients.patientDetails.patientNotes.PatientNotesActivity
import com.norrorex.bodysite.presentation.patients.patientDetails.patientPlans.PatientPlansActivity
import com.norrorex.bodysite.presentation.accountCreated.VerifyAccountActivity
import com.norrorex.bodysite.presentation.accountCreated.VerifyAccountModule
import com.norrorex.bodysite.presentation.enrollNewPatient.EnrollNewPatientActivity
import com.norrorex.bodysite.presentation.enrollNewPatient.EnrollNewPatientModule
import com.norrorex.bodysite.presentation.enrollNewPatient.planChooser.PatientPlanChooserActivity
import com.norrorex.bodysite.presentation.enrollNewPatient.surveyChooser.SurveyChooserActivity
import com.norrorex.bodysite.presentation.patients.patientsByPlan.planPatients.PlanPatientsActivity
import com.norrorex.bodysite.presentation.resetPassword.ResetPasswordActivity
import com.norrorex.bodysite.presentation.resetPassword.ResetPasswordModule
import com.norrorex.bodysite.presentation.journal.JournalFragment
import com.norrorex.bodysite.presentation.journal.JournalModule
import com.norrorex.bodysite.presentation.journal.photos.album.AlbumActivity
import com.norrorex.bodysite.presentation.journal.photos.album.AlbumModule
import com.norrorex.bodysite.presentation.dailytasksandprogress.DailyTasksAndProgressActivity
import com.norrorex.bodysite.presentation.dailytasksandprogress.DailyTasksAndProgressModule
import com.norrorex.bodysite.presentation.messages.conversation.ConversationActivity
import com.norrorex.bodysite.presentation.messages.conversation.ConversationModule
import com.norrorex.bodysite.presentation.messages.receivers.ReceiversFragment
import com.norrorex.bodysite.presentation.messages.receivers.ReceiversModule
import com.norrorex.bodysite.presentation.tracking.food.FoodModule
import com.norrorex.bodysite.presentation.tracking.food.TrackFoodActivity
import com.norrorex.bodysite.presentation.tracking.food.addFood.AddFoodActivity
import com.norrorex.bodysite.presentation.tracking.food.addFood.AddFoodModule
import com.norrorex.bodysite.presentation.tracking.food.searchFood.SearchFoodActivity
import com.norrorex.bodysite.presentation.tracking.food.foodDetails.FoodDetailsActivity
import com.norrorex.bodysite.presentation.tracking.food.customFood.CustomFoodActivity
import com.norrorex.bodysite.presentation.tracking.food.mealDetails.MealDetailsActivity
import com.norrorex.bodysite.presentation.tracking.food.addFoodToMeal.AddFoodToMealActivity
import com.norrorex.bodysite.presentation.tracking.food.mealSoFar.MealSoFarActivity
import com.norrorex.bodysite.presentation.tracking.food.quickAdd.QuickAddActivity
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
import com.norrorex.bodysite.presentation.tracking.TrackingActivity
import com.norrorex.bodysite.presentation.tracking.TrackingModule
import com.norrorex.bodysite.presentation.bonusContent.BonusContentActivity
import com.norrorex.bodysite.presentation.bonusContent.BonusContentModule
import com.norrorex.bodysite.presentation.home.HomeFragment
import com.norrorex.bodysite.presentation.home.HomeModule
import com.norrorex.bodysite.presentation.planChooser.PlanChooserActivity
import com.norrorex.bodysite.presentation.planChooser.PlanChooserModule
import com.norrorex.bodysite.core.pushNotifications.NotificationsService
import com.norrorex.bodysite.presentation.start.StartActivity
import com.norrorex.bodysite.presentation.start.StartModule
import com.norrorex.bodysite.presentation.login.LoginActivity
import com.norrorex.bodysite.presentation.login.LoginModule
import com.norrorex.bodysite.presentation.landing.LandingActivity
import com.norrorex.bodysite.presentation.landing.LandingModule
import com.norrorex.bodysite.presentation.signUp.SignUpActivity
import com.norrorex.bodysite.presentation.signUp.SignUpModule
import com.norrorex.bodysite.presentation.main.MainActivity
import com.norrorex.bodysite.presentation.main.MainModule
import com.norrorex.bodysite.presentation.homemenu.HomeMenuActivity
import com.norrorex.bodysite.presentation.homemenu.HomeMenuModule
import com.norrorex.bodysite.presentation.profile.ProfileActivity
import com.norrorex.bodysite.presentation.profile.ProfileModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One injector per activity, each with its screen's module.
 */
@Module
abstract class ActivitiesModule {

    /**
     * The return type is the key in the injector map, so a second entry returning
     * VerifyAccountActivity would fail the build.
     */
    @ContributesAndroidInjector(modules = [VerifyAccountModule::class])
    abstract fun contributeVerifyAccountActivity(): VerifyAccountActivity

    /**
     * ResetPasswordModule is installed in this subcomponent only, so its bindings are invisible to
     * every other screen.
     */
    @ContributesAndroidInjector(modules = [ResetPasswordModule::class])
    abstract fun contributeResetPasswordActivity(): ResetPasswordActivity

    /**
     * As a child of AppComponent, JournalFragment's subcomponent can't reach bindings made by
     * whichever activity hosts the fragment.
     */
    @ContributesAndroidInjector(modules = [JournalModule::class])
    abstract fun contributeJournalFragment(): JournalFragment

    /**
     * AlbumModule is separate from JournalModule, so the album screen gets none of the journal
     * fragment's bindings.
     */
    @ContributesAndroidInjector(modules = [AlbumModule::class])
    abstract fun contributeAlbumActivity(): AlbumActivity

    /**
     * DailyTasksAndProgressModule is installed for this activity alone.
     */
    @ContributesAndroidInjector(modules = [DailyTasksAndProgressModule::class])
    abstract fun contributeDailyTasksAndProgressActivity(): DailyTasksAndProgressActivity

    /**
     * ReceiversFragment and ConversationActivity have separate subcomponents and modules, so they
     * share no bindings below the app level.
     */
    @ContributesAndroidInjector(modules = [ReceiversModule::class])
    abstract fun contributeReceiversFragment(): ReceiversFragment

    /**
     * ConversationModule's bindings exist only in the conversation screen's subcomponent.
     */
    @ContributesAndroidInjector(modules = [ConversationModule::class])
    abstract fun contributeConversationActivity(): ConversationActivity

    /**
     * FoodModule is listed on eight food screens; each installs its own copy, so a change to the
     * module reaches all eight.
     */
    @ContributesAndroidInjector(modules = [FoodModule::class])
    abstract fun contributeTrackFoodActivity(): TrackFoodActivity

    /**
     * AddFoodActivity is the one food screen that takes AddFoodModule instead of FoodModule.
     */
    @ContributesAndroidInjector(modules = [AddFoodModule::class])
    abstract fun contributeAddFoodActivity(): AddFoodActivity

    /**
     * Same module as TrackFoodActivity, so SearchFoodActivity resolves the same bindings.
     */
    @ContributesAndroidInjector(modules = [FoodModule::class])
    abstract fun contributeSearchFoodActivity(): SearchFoodActivity

    /**
     * FoodDetailsActivity also takes FoodModule.
     */
    @ContributesAndroidInjector(modules = [FoodModule::class])
    abstract fun contributeFoodDetailsActivity(): FoodDetailsActivity

    /**
     * CustomFoodActivity also takes FoodModule.
     */
    @ContributesAndroidInjector(modules = [FoodModule::class])
    abstract fun contributeCustomFoodActivity(): CustomFoodActivity

    /**
     * MealDetailsActivity also takes FoodModule.
     */
    @ContributesAndroidInjector(modules = [FoodModule::class])
    abstract fun contributeMealDetailsActivity(): MealDetailsActivity

    /**
     * AddFoodToMealActivity takes FoodModule, not AddFoodModule.
     */
    @ContributesAndroidInjector(modules = [FoodModule::class])
    abstract fun contributeAddFoodToMealActivity(): AddFoodToMealActivity

    /**
     * MealSoFarActivity also takes FoodModule.
     */
    @ContributesAndroidInjector(modules = [FoodModule::class])
    abstract fun contributeMealSoFarActivity(): MealSoFarActivity

    /**
     * QuickAddActivity is the last of the eight FoodModule screens.
     */
    @ContributesAndroidInjector(modules = [FoodModule::class])
    abstract fun contributeQuickAddActivity(): QuickAddActivity

    /**
     * ActivityTrackingModule is listed on six screens, from this chooser down to
     * ExerciseSearchActivity, each with its own copy.
     */
    @ContributesAndroidInjector(modules = [ActivityTrackingModule::class])
    abstract fun contributeActivityChooserActivity(): ActivityChooserActivity

    /**
     * These entries carry no scope annotation, so bindings in their modules can't be scoped and
     * nothing built from them is kept from one screen to the next.
     */
    @ContributesAndroidInjector(modules = [ActivityTrackingModule::class])
    abstract fun contributeTrackActivityActivity(): TrackActivityActivity

    /**
     * AddEditWaterLogActivity uses ActivityTrackingModule like its siblings.
     */
    @ContributesAndroidInjector(modules = [ActivityTrackingModule::class])
    abstract fun contributeAddEditWaterLogActivity(): AddEditWaterLogActivity

    /**
     * AddEditExerciseLogActivity uses the same module.
     */
    @ContributesAndroidInjector(modules = [ActivityTrackingModule::class])
    abstract fun contributeAddEditExerciseLogActivity(): AddEditExerciseLogActivity

    /**
     * AddEditActivityLogActivity uses the same module.
     */
    @ContributesAndroidInjector(modules = [ActivityTrackingModule::class])
    abstract fun contributeAddEditActivityLogActivity(): AddEditActivityLogActivity

    /**
     * ExerciseSearchActivity is the last of the six ActivityTrackingModule screens.
     */
    @ContributesAndroidInjector(modules = [ActivityTrackingModule::class])
    abstract fun contributeExerciseSearchActivity(): ExerciseSearchActivity

    /**
     * BodyTrackingModule is listed on three screens: MetricChooserActivity, TrackBodyActivity and
     * AddEditBodyLogActivity.
     */
    @ContributesAndroidInjector(modules = [BodyTrackingModule::class])
    abstract fun contributeMetricChooserActivity(): MetricChooserActivity

    /**
     * TrackBodyActivity shares the module, installed anew, with the chooser.
     */
    @ContributesAndroidInjector(modules = [BodyTrackingModule::class])
    abstract fun contributeTrackBodyActivity(): TrackBodyActivity

    /**
     * AddEditBodyLogActivity is the third BodyTrackingModule screen.
     */
    @ContributesAndroidInjector(modules = [BodyTrackingModule::class])
    abstract fun contributeAddEditBodyLogActivity(): AddEditBodyLogActivity

    /**
     * With no module, PlanPatientsActivity resolves only app-level bindings, such as those from
     * PatientsModule and NetworkModule.
     */
    @ContributesAndroidInjector
    abstract fun contributePlanPatientsActivity(): PlanPatientsActivity

    /**
     * EnrollNewPatientModule is listed on this activity and its two chooser screens.
     */
    @ContributesAndroidInjector(modules = [EnrollNewPatientModule::class])
    abstract fun contributeEnrollNewPatientActivity(): EnrollNewPatientActivity

    /**
     * PatientPlanChooserActivity reuses EnrollNewPatientModule.
     */
    @ContributesAndroidInjector(modules = [EnrollNewPatientModule::class])
    abstract fun contributePatientPlanChooserActivity(): PatientPlanChooserActivity

    /**
     * SurveyChooserActivity reuses EnrollNewPatientModule as well.
     */
    @ContributesAndroidInjector(modules = [EnrollNewPatientModule::class])
    abstract fun contributeSurveyChooserActivity(): SurveyChooserActivity

    /**
     * TrackingModule is installed only here, apart from the food, activity and body tracking
     * modules.
     */
    @ContributesAndroidInjector(modules = [TrackingModule::class])
    abstract fun contributeTrackingActivity(): TrackingActivity

    /**
     * Like the other three fragments here, HomeFragment is injected from the app component, so
     * HomeModule must supply whatever it needs beyond app-level bindings.
     */
    @ContributesAndroidInjector(modules = [HomeModule::class])
    abstract fun contributeHomeFragment(): HomeFragment

    /**
     * PlanChooserModule is installed only for this activity.
     */
    @ContributesAndroidInjector(modules = [PlanChooserModule::class])
    abstract fun contributePlanChooserActivity(): PlanChooserActivity

    /**
     * BonusContentModule is installed only for this activity.
     */
    @ContributesAndroidInjector(modules = [BonusContentModule::class])
    abstract fun contributeBonusContentActivity(): BonusContentActivity

    /**
     * ProgramsModule is listed on the programs fragment and on the preview and copy activities.
     */
    @ContributesAndroidInjector(modules = [ProgramsModule::class])
    abstract fun contributeProgramsFragment(): ProgramsFragment

    /**
     * ProgramPreviewActivity gets its own copy of ProgramsModule.
     */
    @ContributesAndroidInjector(modules = [ProgramsModule::class])
    abstract fun contributeProgramPreviewActivity(): ProgramPreviewActivity

    /**
     * ProgramCopyActivity gets its own copy of ProgramsModule too.
     */
    @ContributesAndroidInjector(modules = [ProgramsModule::class])
    abstract fun contributeProgramCopyActivity(): ProgramCopyActivity

    /**
     * The five patient detail entries list no module and depend on AppComponent, where
     * PatientsModule is installed.
     */
    @ContributesAndroidInjector
    abstract fun contributePatientDetailsActivity(): PatientDetailsActivity

    /**
     * EditPatientActivity likewise relies on app-level bindings only.
     */
    @ContributesAndroidInjector
    abstract fun contributeEditPatientActivity(): EditPatientActivity

    @ContributesAndroidInjector
    abstract fun contributePatientJournalActivity(): PatientJournalActivity

    @ContributesAndroidInjector
    abstract fun contributePatientNotesActivity(): PatientNotesActivity

    @ContributesAndroidInjector
    abstract fun contributePatientPlansActivity(): PatientPlansActivity

    /**
     * StartModule is installed only for this activity.
     */
    @ContributesAndroidInjector(modules = [StartModule::class])
    abstract fun contributeStartActivity(): StartActivity

    /**
     * LoginModule is installed only for this activity.
     */
    @ContributesAndroidInjector(modules = [LoginModule::class])
    abstract fun contributeLoginActivity(): LoginActivity

    /**
     * LandingModule is installed only for this activity.
     */
    @ContributesAndroidInjector(modules = [LandingModule::class])
    abstract fun contributeLandingActivity(): LandingActivity

    /**
     * SignUpModule is installed only for this activity.
     */
    @ContributesAndroidInjector(modules = [SignUpModule::class])
    abstract fun contributeSignUpActivity(): SignUpActivity

    /**
     * MainModule is installed only for this activity.
     */
    @ContributesAndroidInjector(modules = [MainModule::class])
    abstract fun contributeMainActivity(): MainActivity

    /**
     * HomeMenuModule is installed only for this activity.
     */
    @ContributesAndroidInjector(modules = [HomeMenuModule::class])
    abstract fun contributeHomeMenuActivity(): HomeMenuActivity

    /**
     * ProfileModule is installed only for this activity.
     */
    @ContributesAndroidInjector(modules = [ProfileModule::class])
    abstract fun contributeProfileActivity(): ProfileActivity

    /**
     * NotificationsService has no module of its own and sees only app-level bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributeNotificationsService(): NotificationsService
}
