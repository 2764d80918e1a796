package com.norrorex.bodysite.presentation.bottomSheet

import android.support.v4.app.FragmentManager

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.recyclerView.Layout

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

import java.io.Serializable

/**
 * For each upstream item, offers the options in a bottom sheet and emits the one picked; a
 * dismissed sheet emits nothing.
 */
class ShowBottomSheet<T : Titled>(private val fm: FragmentManager,
                                  private val options: List<T>,
                                  private val title: Title? = null) : ObservableTransformer<Any, T> {

    constructor(fm: FragmentManager, options: Array<out T>, title: Title? = null) : this(fm, options.toList(), title)

    constructor(fm: FragmentManager, vararg options: T) : this(fm, options.toList())

    override fun apply(upstream: Observable<Any>): ObservableSource<T> = upstream.flatMap {
        BottomSheetFragment.create(BottomSheetParameters(title ?: Title.empty, options.map { Option(it) }.toTypedArray()))
            .show(fm)
            .map { it.option }
    }

    /** A titled option shown as a plain clickable row. */
    class Option<T : Titled>(val option: T) : Layout, Titled by option, Serializable {
        override val layoutId = R.layout.item_clickable
    }
}
