package com.norrorex.bodysite.utils.recyclerView.swipeToDelete

import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper

import com.norrorex.bodysite.R
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.dialogs.SnackbarResult
import com.norrorex.bodysite.utils.Configurator

import io.reactivex.Observable

/**
 * Lets rows be swiped away. behavior removes the swiped position and gives the removed item; a
 * snackbar with stringId then offers to undo, and the stream emits Undo or, once the snackbar
 * goes without it, Confirmed.
 */
class SwipeToDeleteConfigurator<T>(
        @StringRes private val stringId: Int,
        private val behavior: (Int) -> Observable<T>
) : Configurator<RecyclerView, Observable<SnackbarResult<T>>> {

    override fun configure(target: RecyclerView): Observable<SnackbarResult<T>> {
        val swipe = SwipeToDelete()
        ItemTouchHelper(swipe).attachToRecyclerView(target)
        return swipe.toObservable()
                .flatMap { behavior(it).take(1) }
                .flatMap { item ->
                    Observable.create<SnackbarResult<T>> { emitter ->
                        Snackbar.make(target, stringId, Snackbar.LENGTH_LONG)
                                .setAction(R.string.swipe_undo) { emitter.onNext(SnackbarResult.Undo(item)) }
                                .addCallback(object : Snackbar.Callback() {
                                    override fun onDismissed(snackbar: Snackbar, event: Int) {
                                        if (event != DISMISS_EVENT_ACTION) emitter.onNext(SnackbarResult.Confirmed(item))
                                        emitter.onComplete()
                                    }
                                })
                                .show()
                    }
                }
    }
}
