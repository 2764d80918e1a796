package com.norrorex.bodysite.dal.models

import com.google.gson.annotations.SerializedName

/**
 * The outcome of an update; merged outcomes succeed only when all of them do.
 */
class WithStatus(@SerializedName("success") val isSuccess: Boolean, val message: String? = null) {

    fun merge(other: WithStatus): WithStatus =
        WithStatus(isSuccess && other.isSuccess, listOfNotNull(message, other.message).joinToString("\n").ifEmpty { null })

    companion object {
        val positive = WithStatus(true)
    }
}
