/*
 * Wraps a program's content, read by Gson from the program_content field, in the Data type.
 */
package com.norrorex.bodysite.dal.models.program

import com.norrorex.bodysite.dal.models.Data
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PatientProgram(
        @SerializedName("program_content") val programContent: Data<ProgramContent>)
    : Serializable
