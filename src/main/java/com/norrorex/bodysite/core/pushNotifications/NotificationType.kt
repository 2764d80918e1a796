/*
 * The push pages the app handles; the names must match the capitalized page value.
 */
package com.norrorex.bodysite.core.pushNotifications

enum class NotificationType {
    Messages, Progress
}
