/*
 * Holds the title, body and page type of one received push.
 */
package com.norrorex.bodysite.core.pushNotifications

data class NotificationMessage(
        val title: String,
        val body: String,
        val type: NotificationType
)
