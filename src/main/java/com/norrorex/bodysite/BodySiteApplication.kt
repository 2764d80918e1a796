package com.norrorex.bodysite

import android.util.Log

import com.norrorex.bodysite.core.di.DaggerAppComponent
import com.norrorex.bodysite.utils.VideoUtils

import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

import io.reactivex.plugins.RxJavaPlugins

class BodySiteApplication : DaggerApplication() {

    override fun onCreate() {
        super.onCreate()
        VideoUtils.init(this)
        // Screens subscribe without onError once handleError has shown the error, so what reaches
        // here is logged rather than crashing the app.
        RxJavaPlugins.setErrorHandler { Log.e(TAG, "Unhandled stream error", it) }
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.builder().create(this)

    companion object {
        private const val TAG = "BodySiteApplication"
    }
}
