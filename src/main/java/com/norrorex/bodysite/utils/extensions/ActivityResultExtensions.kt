package com.norrorex.bodysite.utils.extensions

import android.app.Activity
import android.content.Intent

import io.reactivex.Observable

import java.io.Serializable

import rx_activity_result2.RxActivityResult

/**
 * Starts intent and emits the result's extra keyed by R's simple name, when the result is OK;
 * otherwise just completes.
 */
inline fun <reified R> RxActivityResult.Builder<*>.startForResult(intent: Intent): Observable<R> =
        startIntent(intent)
                .filter { it.resultCode() == Activity.RESULT_OK }
                .map { it.data().getSerializableExtra(R::class.java.simpleName) as R }

/**
 * Starts activity A with param under its class's simple name, and emits its result as above.
 */
inline fun <reified A : Activity, reified R> Activity.startForResult(param: Serializable): Observable<R> =
        RxActivityResult.on(this).startForResult(
                Intent(this, A::class.java).putExtra(param.javaClass.simpleName, param))
