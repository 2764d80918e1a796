package com.norrorex.bodysite.core.di

import android.app.Activity
import android.arch.lifecycle.ViewModel
import android.content.Context

import com.norrorex.bodysite.BodySiteApplication

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.Multibinds

import javax.inject.Singleton

@Module(includes = [AppModule.Declarations::class])
class AppModule {

    /**
     * The activities that are alive, oldest first: BodySiteActivity adds itself in onCreate and
     * removes itself in onDestroy, so the last one is on top.
     */
    @Provides
    @Singleton
    fun provideActivitiesStack(): MutableSet<Activity> = LinkedHashSet()

    @Module
    abstract class Declarations {
        @Binds
        abstract fun bindContext(application: BodySiteApplication): Context

        /** The screens' modules add to this map; it may be empty for a screen. */
        @Multibinds
        abstract fun viewModels(): Map<Class<out ViewModel>, ViewModel>
    }
}
