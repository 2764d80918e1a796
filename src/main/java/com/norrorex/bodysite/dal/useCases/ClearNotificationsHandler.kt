/*
 * Handler for ClearNotifications that works through the Android NotificationManager.
 */
package com.norrorex.bodysite.dal.useCases

import android.app.NotificationManager
import android.content.Context

import com.norrorex.bodysite.core.useCase.UseCaseHandler

import javax.inject.Inject

/**
 * Removes the app's notifications from the status bar.
 */
class ClearNotificationsHandler @Inject constructor(private val context: Context) : UseCaseHandler<Unit, ClearNotifications> {
    /**
     * Works at once on the calling thread and returns Unit; no Observable is involved.
     */
    override fun execute(useCase: ClearNotifications) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }
}
