/*
 * Holds the id the server assigns to a saved favorite food.
 */
package com.norrorex.bodysite.dal.models.food

import com.google.gson.annotations.SerializedName

class FoodFavorite(@SerializedName("food_favorite_id") val foodFavoriteId: String)
