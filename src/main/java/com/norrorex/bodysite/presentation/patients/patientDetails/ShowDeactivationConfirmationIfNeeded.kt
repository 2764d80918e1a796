/*
 * Wraps a status stream so that a single value passes on. A status other than ACTIVATED passes at
 * once; ACTIVATED is first routed through OpenConfirmationDialog.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails

import android.content.Context
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.UserStatus
import com.norrorex.bodysite.utils.dialog.OpenConfirmationDialog
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/** Passes the current status on once; deactivating an active patient asks first. */
class ShowDeactivationConfirmationIfNeeded(private val context: Context) : ObservableTransformer<UserStatus, UserStatus> {
    /**
     * take(1) stops after the first status, so later updates cannot reopen the dialog. The final
     * map turns whatever the dialog emits back into the status.
     */
    override fun apply(upstream: Observable<UserStatus>): ObservableSource<UserStatus> = upstream.take(1).flatMap { status ->
        if (status != UserStatus.ACTIVATED) Observable.just(status)
        else Observable.just(Unit)
                .compose(OpenConfirmationDialog<Unit>(context, OpenConfirmationDialog.Labels(message = R.string.deactivate_patient_question, positive = R.string.deactivate)))
                .map { status }
    }
}
