/*
 * Holds a survey's id and name as read from JSON and exposes the name as a plain-text title, built
 * fresh on each read.
 */
package com.norrorex.bodysite.dal.models

import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Survey (

    @SerializedName("survey_id")
    val id: String,

    @SerializedName("survey_name")
    val name: String

): Serializable, Titled {
    override val title: Title
        get() = Title.Text(name)
}
