package com.norrorex.bodysite.core.annotatnions

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Marks the Retrofit instance used to build the app's API repositories.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiCall
