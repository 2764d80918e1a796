/*
 * A screen that can show the unread message count in a badge.
 */
package com.norrorex.bodysite.presentation.main

interface WithMessageCountBadge {
    fun updateMessagesCountBadge(count: Int)
}
