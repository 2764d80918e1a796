/*
 * Turns left swipes on RecyclerView rows into a stream of adapter positions, and moves only the
 * child with id foreground_view while a row is swiped. Acting as an ItemTouchHelper callback, it
 * offers no drag, and onSwiped pushes each position into one PublishSubject that both subscribe
 * and toObservable expose. Holders that are not the project's ViewHolder, or lack that child, are
 * not swiped, and the drawing callbacks only log for them.
 */
package com.norrorex.bodysite.utils.recyclerView.swipeToDelete

import android.graphics.Canvas
import android.support.annotation.IdRes
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.util.Log
import android.view.View
import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.recyclerView.ViewHolder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

class SwipeToDelete : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT), ObservableSource<Int> {
    /**
     * Only observers already subscribed when a swipe happens get its position; earlier swipes are
     * not replayed.
     */
    private val subject = PublishSubject.create<Int>()

    override fun subscribe(observer: Observer<in Int>) {
        subject.subscribe(observer)
    }

    /**
     * Returns the same subject that subscribe uses, typed as Observable so operators can be
     * chained.
     */
    fun toObservable(): Observable<Int> {
        return subject
    }

    override fun onMove(recyclerView: RecyclerView, sourceViewHolder: RecyclerView.ViewHolder,
                        destinationViewHolder: RecyclerView.ViewHolder): Boolean {
        // No reordering: no move is ever applied.
        return false
    }

    // Holders without a foreground view are not offered the swipe, so ItemTouchHelper keeps none
    // of them as swiped.
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            if (findForegroundView(viewHolder) == null) 0 else super.getSwipeDirs(recyclerView, viewHolder)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        findForegroundView(viewHolder) ?: return; Log.d(TAG, "onSwiped")
        // adapterPosition can be RecyclerView.NO_POSITION (-1) if the data changed since the last
        // layout, so subscribers should check it.
        subject.onNext(viewHolder.adapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        findForegroundView(viewHolder)?.let {
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(it)
        } ?: run {
            Log.d(TAG, "onSelectedChanged -> foreground view not found")
            super.onSelectedChanged(viewHolder, actionState)
        }
    }

    override fun onChildDrawOver(c: Canvas, recyclerView: RecyclerView,
                                 viewHolder: RecyclerView.ViewHolder?, dX: Float, dY: Float,
                                 actionState: Int, isCurrentlyActive: Boolean) {
        findForegroundView(viewHolder)?.let {
            ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(
                    c, recyclerView, it, dX, dY, actionState, isCurrentlyActive)
        } ?: run { Log.d(TAG, "onChildDrawOver -> foreground view not found") }
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView,
                             viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float,
                             actionState: Int, isCurrentlyActive: Boolean) {
        // Translating only the foreground child leaves its sibling views in place, so they show
        // through as the row slides.
        findForegroundView(viewHolder)?.let {
            ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(
                    c, recyclerView, it, dX, dY, actionState, isCurrentlyActive)
        } ?: run { Log.d(TAG, "onChildDraw -> foreground view not found") }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Resets the foreground child's translation so a recycled holder comes back unshifted.
        findForegroundView(viewHolder)?.let {
            ItemTouchHelper.Callback.getDefaultUIUtil().clearView(it)
        } ?: run {
            Log.d(TAG, "clearView -> foreground view not found")
            super.clearView(recyclerView, viewHolder)
        }
    }

    private fun findForegroundView(viewHolder: RecyclerView.ViewHolder?): View? {
        return findView(viewHolder, R.id.foreground_view)
    }

    /**
     * Holders of another type, or with a null binding or root, yield null instead of failing a
     * cast.
     */
    private fun findView(viewHolder: RecyclerView.ViewHolder?, @IdRes id: Int): View? {
        return (viewHolder as? ViewHolder<*>)?.binding?.root?.findViewById<View>(id)
    }

    companion object {
        private val TAG = SwipeToDelete::class.java.simpleName
    }
}
