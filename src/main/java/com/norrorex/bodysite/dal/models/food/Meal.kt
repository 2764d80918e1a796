package com.norrorex.bodysite.dal.models.food

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Meal(
    @SerializedName("meal_id")
    val id: String,
    @SerializedName("meal_name")
    val name: String,
    val foods: MutableList<Food>
) : Serializable {
    companion object {
        /** A new meal with no name and no foods; a fresh instance on every read. */
        val empty get() = Meal("", "", mutableListOf())
    }
}
