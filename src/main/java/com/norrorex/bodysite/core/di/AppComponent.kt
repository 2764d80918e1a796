/*
 * Builds the app-wide Singleton graph from six modules and injects BodySiteApplication, whose
 * applicationInjector creates it through this Builder.
 */
package com.norrorex.bodysite.core.di

import com.norrorex.bodysite.BodySiteApplication
import com.norrorex.bodysite.presentation.patients.PatientsModule

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = [
    AndroidSupportInjectionModule::class,
    AppModule::class,
    NetworkModule::class,
    ApiModule::class,
    ActivitiesModule::class,
    PatientsModule::class
])
interface AppComponent : AndroidInjector<BodySiteApplication> {

    /**
     * The application handed to the builder is what AppModule binds as Context.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<BodySiteApplication>()
}
