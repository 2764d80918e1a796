/*
 * Fills in the MaterialDialog that AbstractMaterialDialog hands to configure, and ties its buttons
 * to the emitter of the dialog's stream. Title and message are set only when Labels holds them, so
 * a bare Labels() gives a dialog with just its two buttons.
 */
package com.norrorex.bodysite.utils.dialog

import android.content.Context
import android.support.annotation.StringRes

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.extensions.useAlso

import io.reactivex.ObservableEmitter

/**
 * Asks the user to confirm: the positive button emits Unit, the negative one or cancelling emits
 * nothing; the stream then completes.
 */
class OpenConfirmationDialog<T>(context: Context, private val labels: Labels) : AbstractMaterialDialog<T, Unit>(context) {

    override fun configure(dialog: MaterialDialog, observer: ObservableEmitter<Unit>) {
        // useAlso skips the call for a null label; the title is resolved from Title with the
        // context, while the message is a string resource id.
        dialog.useAlso(labels.title) { title(text = it.string(context)) }
                .useAlso(labels.message) { message(it) }
                .positiveButton(labels.positive) {
                    // Unit has to go out before completion, because a completed emitter drops any
                    // later value.
                    observer.onNext(Unit)
                    observer.onComplete()
                }
                .negativeButton(labels.negative) { observer.onComplete() }
                .onCancel { observer.onComplete() }
    }

    /**
     * With no arguments there is no title or message, and the platform's OK and Cancel strings
     * label the buttons.
     */
    data class Labels(val title: Title? = null,
                      @StringRes val message: Int? = null,
                      @StringRes val positive: Int = android.R.string.ok,
                      @StringRes val negative: Int = android.R.string.cancel)
}
