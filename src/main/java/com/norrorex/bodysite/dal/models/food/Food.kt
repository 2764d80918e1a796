package com.norrorex.bodysite.dal.models.food

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A food in a meal: servings of the named serving size.
 */
data class Food(
    @SerializedName("food_id")
    val id: String,
    @SerializedName("food_name")
    val name: String,
    @SerializedName("serving_name")
    val servingName: String,
    @SerializedName("number_of_servings")
    var servings: Double,
    @SerializedName("food_item_id")
    val foodItemId: String? = null,
    @SerializedName("food_favorite_id")
    val favoriteId: String? = null,
    @SerializedName("brand_name")
    var brandName: String? = null,
    val calories: Double? = null
) : Serializable
