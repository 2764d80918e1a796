package com.norrorex.bodysite.core.di

import com.norrorex.bodysite.presentation.accountCreated.VerifyAccountActivity
import com.norrorex.bodysite.presentation.accountCreated.VerifyAccountModule
import com.norrorex.bodysite.presentation.resetPassword.ResetPasswordActivity
import com.norrorex.bodysite.presentation.resetPassword.ResetPasswordModule
import com.norrorex.bodysite.presentation.journal.JournalFragment
import com.norrorex.bodysite.presentation.journal.JournalModule
import com.norrorex.bodysite.presentation.journal.photos.album.AlbumActivity
import com.norrorex.bodysite.presentation.journal.photos.album.AlbumModule
import com.norrorex.bodysite.presentation.dailytasksandprogress.DailyTasksAndProgressActivity
import com.norrorex.bodysite.presentation.dailytasksandprogress.DailyTasksAndProgressModule

import com.norrorex.bodysite.presentation.bonusContent.BonusContentActivity
import com.norrorex.bodysite.presentation.bonusContent.BonusContentModule
import com.norrorex.bodysite.presentation.home.HomeFragment
import com.norrorex.bodysite.presentation.home.HomeModule
import com.norrorex.bodysite.presentation.planChooser.PlanChooserActivity
import com.norrorex.bodysite.presentation.planChooser.PlanChooserModule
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

    @ContributesAndroidInjector(modules = [JournalModule::class])
    abstract fun contributeJournalFragment(): JournalFragment

    @ContributesAndroidInjector(modules = [AlbumModule::class])
    abstract fun contributeAlbumActivity(): AlbumActivity

    @ContributesAndroidInjector(modules = [DailyTasksAndProgressModule::class])
    abstract fun contributeDailyTasksAndProgressActivity(): DailyTasksAndProgressActivity

    @ContributesAndroidInjector(modules = [HomeModule::class])
    abstract fun contributeHomeFragment(): HomeFragment

    @ContributesAndroidInjector(modules = [PlanChooserModule::class])
    abstract fun contributePlanChooserActivity(): PlanChooserActivity

    @ContributesAndroidInjector(modules = [BonusContentModule::class])
    abstract fun contributeBonusContentActivity(): BonusContentActivity
}
