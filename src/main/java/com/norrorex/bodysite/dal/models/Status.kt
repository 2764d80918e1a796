package com.norrorex.bodysite.dal.models

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a request that only succeeds or fails.
 */
class Status(@SerializedName("success") val isSuccess: Boolean, val message: String = "")
