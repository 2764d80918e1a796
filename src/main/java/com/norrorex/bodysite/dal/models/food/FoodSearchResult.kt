package com.norrorex.bodysite.dal.models.food

/**
 * The found foods of one brand.
 */
class FoodSearchResult(val brandName: String?, val foods: List<Food>)
