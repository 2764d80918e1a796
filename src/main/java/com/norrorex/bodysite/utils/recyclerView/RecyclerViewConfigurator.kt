package com.norrorex.bodysite.utils.recyclerView

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.norrorex.bodysite.utils.Configurator

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Lays the list out vertically and shows, on the main thread, every list elements emits; disposing
 * stops the updates.
 */
class RecyclerViewConfigurator(
        private val elements: Observable<out List<Layout>>,
        private val context: Context?
) : Configurator<RecyclerView, Disposable> {

    override fun configure(target: RecyclerView): Disposable {
        val adapter = BodySiteAdapter<Layout>()
        target.layoutManager = LinearLayoutManager(context)
        target.adapter = adapter
        return elements.observeOn(AndroidSchedulers.mainThread()).subscribe { adapter.update(it) }
    }
}
