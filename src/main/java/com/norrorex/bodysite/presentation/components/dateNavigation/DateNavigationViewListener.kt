package com.norrorex.bodysite.presentation.components.dateNavigation

import android.support.v4.app.FragmentActivity

import io.reactivex.Observable

/**
 * Supplies the three elements of a DateNavigationFragment and moves when one is picked; the
 * returned observable emits once the move is done.
 */
interface DateNavigationViewListener {
    fun elementAtPosition(position: DateNavigationElementPosition): DateNavigationModel
    fun elementSelectedAtPosition(position: DateNavigationElementPosition, activity: FragmentActivity?): Observable<Unit>
}
