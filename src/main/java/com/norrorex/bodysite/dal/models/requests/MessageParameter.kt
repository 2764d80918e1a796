/*
 * Body for send_message: the text of one message for a receiver.
 */
package com.norrorex.bodysite.dal.models.requests

data class MessageParameter(val message: String)
