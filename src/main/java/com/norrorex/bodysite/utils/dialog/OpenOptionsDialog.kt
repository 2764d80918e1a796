/*
 * Shows a dialog with three buttons, each labelled with the title of the option it stands for.
 * Pressing a button emits that option and completes the emitter. Cancelling completes without a
 * value.
 */
package com.norrorex.bodysite.utils.dialog

import android.content.Context

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled

import io.reactivex.ObservableEmitter

/**
 * Out must be Titled so each button's text comes from its option's own title.
 */
class OpenOptionsDialog<In, Out : Titled>(
    context: Context,
    private val title: Title,
    private val message: Title,
    private val optionPositive: Out,
    private val optionNegative: Out,
    private val optionNeutral: Out
) : AbstractMaterialDialog<In, Out>(context) {

    override fun configure(dialog: MaterialDialog, observer: ObservableEmitter<Out>) {
        dialog.title(text = title.string(context))
            .message(text = message.string(context))
            .positiveButton(text = optionPositive.title.string(context)) {
                // onNext must come before onComplete, because an RxJava emitter drops values sent
                // after completion.
                observer.onNext(optionPositive)
                observer.onComplete()
            }
            .negativeButton(text = optionNegative.title.string(context)) {
                observer.onNext(optionNegative)
                observer.onComplete()
            }
            .neutralButton(text = optionNeutral.title.string(context)) {
                observer.onNext(optionNeutral)
                observer.onComplete()
            }.onCancel { observer.onComplete() }
    }
}
