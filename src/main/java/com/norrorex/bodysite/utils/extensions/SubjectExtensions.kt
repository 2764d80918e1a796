package com.norrorex.bodysite.utils.extensions

import io.reactivex.subjects.BehaviorSubject

/**
 * Emits the opposite of the current value; no value yet counts as false.
 */
fun BehaviorSubject<Boolean>.toggle() = onNext(value != true)
