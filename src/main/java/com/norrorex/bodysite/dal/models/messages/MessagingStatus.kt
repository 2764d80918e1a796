package com.norrorex.bodysite.dal.models.messages

/**
 * Whether messaging is switched on for the current user.
 */
class MessagingStatus(val enabled: Boolean)
