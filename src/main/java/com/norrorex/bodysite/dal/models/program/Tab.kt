/*
 * A program tab read from tab_id and tab_name, usable as a Titled item.
 */
package com.norrorex.bodysite.dal.models.program

import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Tab(
    @SerializedName("tab_id")
    val id: String,
    @SerializedName("tab_name")
    val name: String
) : Serializable, Titled {

    /**
     * Recomputed on each access, wrapping the raw name as text.
     */
    override val title: Title get() = Title.Text(name)
}
