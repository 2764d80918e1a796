/*
 * Shows a text input dialog and reports the entered value through an RxJava emitter. configure
 * fills the title, message, hint and prefill from Labels. On submit, the text goes through
 * variant.value: a non-null result is emitted and the stream then completes. Cancelling only
 * completes.
 */
package com.norrorex.bodysite.utils.dialog

import android.content.Context
import android.support.annotation.StringRes

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.input.getInputField
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.extensions.useAlso

import io.reactivex.ObservableEmitter

class OpenInputDialog<T, R>(
    context: Context,
    private val labels: Labels,
    private val variant: InputDialogVariants<R>
) : AbstractMaterialDialog<T, R>(context) {

    override fun configure(dialog: MaterialDialog, observer: ObservableEmitter<R>) {
        // When variant.value returns null for the text, nothing is emitted and the subscriber sees
        // an empty stream that just completes, the same as a cancel.
        dialog.title(text = labels.title.string(context))
            .useAlso(labels.message) { message(text = it.string(context)) }
            .input(
                hint = labels.hint?.string(context),
                prefill = labels.prefill?.string(context),
                callback = { _, text ->
                    variant.value(text.toString())?.let { observer.onNext(it) }
                    observer.onComplete()
                }
            ).onCancel { observer.onComplete() }

        // Must follow input(), which adds the field that getInputField returns.
        variant.apply(dialog.getInputField())
    }

    /**
     * Only title is required; a null prefill or hint reaches input() as null.
     */
    data class Labels(val title: Title,
                      val message: Title? = null,
                      val prefill: Title? = null,
                      val hint: Title? = null) {

        /**
         * Wraps each non-null string resource id in Title.Resource; a null id stays null.
         */
        constructor(@StringRes title: Int,
                    @StringRes message: Int? = null,
                    @StringRes prefill: Int? = null,
                    @StringRes hint: Int? = null) :
                this(
                    Title.Resource(title),
                    message?.let { Title.Resource(it) },
                    prefill?.let { Title.Resource(it) },
                    hint?.let { Title.Resource(it) })
    }
}
