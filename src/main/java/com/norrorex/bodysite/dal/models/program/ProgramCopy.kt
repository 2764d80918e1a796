package com.norrorex.bodysite.dal.models.program

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A copy being made of the program sourceId: data is the new program, whose days and tabs are
 * then copied over one by one.
 */
data class ProgramCopy(
        @SerializedName("source_plan_id") val sourceId: String,
        val data: ProgramInfo)
    : Serializable
