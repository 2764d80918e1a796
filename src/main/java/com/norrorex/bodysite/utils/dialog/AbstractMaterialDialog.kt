package com.norrorex.bodysite.utils.dialog

import android.content.Context

import com.afollestad.materialdialogs.MaterialDialog

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Opens a dialog for each upstream value and emits what the dialog gives; disposing the stream
 * closes the dialog.
 */
abstract class AbstractMaterialDialog<T, R>(val context: Context) : ObservableTransformer<T, R> {

    override fun apply(upstream: Observable<T>): ObservableSource<R> = upstream.flatMap {
        Observable.create<R> { emitter ->
            val dialog = MaterialDialog(context)
            configure(dialog, emitter)
            emitter.setCancellable { dialog.dismiss() }
            dialog.show()
        }
    }

    /**
     * Fills the dialog in and wires it to emit into observer.
     */
    abstract fun configure(dialog: MaterialDialog, observer: ObservableEmitter<R>)
}
