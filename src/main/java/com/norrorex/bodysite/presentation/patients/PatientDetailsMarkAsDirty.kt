package com.norrorex.bodysite.presentation.patients

import com.norrorex.bodysite.presentation.components.UserItem

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Each list comes with the patients' latest details, so every row is shown again.
 */
class PatientDetailsMarkAsDirty : ObservableTransformer<List<UserItem>, List<UserItem>> {
    override fun apply(upstream: Observable<List<UserItem>>): ObservableSource<List<UserItem>> =
            upstream.map { items -> items.onEach { it.isDirty = true } }
}
