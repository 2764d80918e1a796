/*
 * Receives Firebase push messages. Each one with a recognized page and a usable notification part
 * becomes a NotificationMessage, which is shown as a system notification and then published
 * through NotificationProxy. Injection runs before super.onCreate, so the proxy and the activity
 * set are ready before any message is handled. The notification opens a screen chosen by type. It
 * is not shown when that screen's activity is already in the set, but the message is still
 * published to subscribers.
 */
package com.norrorex.bodysite.core.pushNotifications

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.util.Log
import com.norrorex.bodysite.R
import com.norrorex.bodysite.presentation.dailytasksandprogress.DailyTasksAndProgressActivity
import com.norrorex.bodysite.presentation.main.MainActivity
import com.norrorex.bodysite.presentation.messages.conversation.ConversationActivity
import com.norrorex.bodysite.utils.extensions.using
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import javax.inject.Inject

class NotificationsService : FirebaseMessagingService() {
    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    @Inject
    lateinit var notificationProxy: NotificationProxy
    @Inject
    lateinit var activitiesStack: Set<@JvmSuppressWildcards Activity>

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Log.d(TAG, "onMessageReceived")
        Log.d(TAG, message.toString())
        // capitalize only raises the first letter, so "progress" becomes "Progress", while
        // "PROGRESS" stays as is and valueOf rejects it, so the push is dropped.
        val pushType = message.data["page"]?.capitalize().using { runCatching { NotificationType.valueOf(this) }.getOrNull() }
                ?: return
        // If this yields null, the push is neither shown nor published. A missing title or body
        // becomes an empty string rather than dropping the push.
        val notificationMessage = message.notification.using {
            NotificationMessage(title ?: "", body ?: "", pushType)
        } ?: return
        showNotification(notificationMessage)
        Log.d(TAG, notificationMessage.toString())
        notificationProxy.notifyChange(notificationMessage)
    }

    private fun showNotification(message: NotificationMessage) {
        val pendingIntent: PendingIntent
        when (message.type) {
            NotificationType.Messages -> {
                // An open conversation screen suppresses the system notification for new messages,
                // yet subscribers still receive it via notifyChange.
                if (activitiesStack.any { it is ConversationActivity }) return

                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                Log.d("Intent-put", NotificationType::class.java.simpleName)
                // The type travels under the key "NotificationType", the enum class's simple name.
                intent.putExtra(NotificationType::class.java.simpleName, message.type)
                // FLAG_ONE_SHOT lets this PendingIntent fire only once.
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)
            }
            NotificationType.Progress -> {
                // As with messages, an open progress screen suppresses the notification but not
                // the published event.
                if (activitiesStack.any { it is DailyTasksAndProgressActivity }) return

                val intent = Intent(this, DailyTasksAndProgressActivity::class.java)
                intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)
            }
        }
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(message.title)
                .setContentText(message.body)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent)

        val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26, and there the builder's CHANNEL_ID must name this
            // channel for the notification to post.
            notificationManager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.notifications_channel), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // The fixed id 0 means each new notification replaces the one already shown instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    companion object {
        private const val TAG = "NotificationsService"
        private const val CHANNEL_ID = "notifications"
    }
}
