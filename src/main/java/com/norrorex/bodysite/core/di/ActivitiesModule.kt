package com.norrorex.bodysite.core.di

import dagger.Module

/**
 * One injector per activity, each with its screen's module.
 */
@Module
abstract class ActivitiesModule
