package com.norrorex.bodysite.utils.recyclerView.identifiable

import android.content.Context
import android.support.v7.util.DiffUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.norrorex.bodysite.utils.Configurator
import com.norrorex.bodysite.utils.recyclerView.BodySiteAdapter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Like RecyclerViewConfigurator, but each new list is animated in: items are matched by layout and
 * identity, and a matched item is rebound when it comes as a new row or is dirty.
 */
class AnimateRecyclerViewConfigurator(
        private val items: Observable<out List<IdentifiableLayout>>,
        private val layoutManager: RecyclerView.LayoutManager
) : Configurator<RecyclerView, Disposable> {

    constructor(items: Observable<out List<IdentifiableLayout>>, context: Context?) :
            this(items, LinearLayoutManager(context))

    override fun configure(target: RecyclerView): Disposable {
        val adapter = BodySiteAdapter<IdentifiableLayout>()
        target.layoutManager = layoutManager
        target.adapter = adapter
        return items.observeOn(AndroidSchedulers.mainThread()).subscribe { new ->
            val old = adapter.items
            val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = new.size
                override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                        old[oldPosition].layoutId == new[newPosition].layoutId &&
                                old[oldPosition].identity == new[newPosition].identity
                override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                        old[oldPosition] === new[newPosition] && !new[newPosition].isDirty
            })
            // Rows put in above a list shown from its top stay in view, such as a header that loads last.
            val atTop = !target.canScrollVertically(-1)
            adapter.items = new
            diff.dispatchUpdatesTo(adapter)
            if (atTop) target.scrollToPosition(0)
        }
    }
}
