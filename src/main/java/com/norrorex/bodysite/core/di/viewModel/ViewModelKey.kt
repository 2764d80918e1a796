/*
 * Keys a view model provider by its class in the map ViewModelFactory looks up.
 */
package com.norrorex.bodysite.core.di.viewModel

import android.arch.lifecycle.ViewModel

import dagger.MapKey

import kotlin.reflect.KClass

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
