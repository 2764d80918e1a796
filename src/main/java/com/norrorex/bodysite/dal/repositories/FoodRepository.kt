/*
 * Retrofit declarations for food tracking: logged foods and macros, the calorie goal, saved meals,
 * favorites, food search, custom foods, and meal photos and notes. Several changes reply with a
 * TrackedFoodsWrapper, the same type trackedFoods returns, while others reply with only a Status.
 * Every body is wrapped in Parameters, and the calls without a body take no arguments at all.
 */
package com.norrorex.bodysite.dal.repositories

import com.norrorex.bodysite.dal.models.Data
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.dal.models.food.FoodFavorite
import com.norrorex.bodysite.dal.models.food.Meal
import com.norrorex.bodysite.dal.models.food.TrackedFoodsWrapper
import com.norrorex.bodysite.dal.models.requests.CaloriesGoalParameter
import com.norrorex.bodysite.dal.models.requests.ConsumePlanMealParameters
import com.norrorex.bodysite.dal.models.requests.ConsumedFoodParameters
import com.norrorex.bodysite.dal.models.requests.CustomFoodParameter
import com.norrorex.bodysite.dal.models.requests.FoodIdParameter
import com.norrorex.bodysite.dal.models.requests.MacroParameter
import com.norrorex.bodysite.dal.models.requests.MealNoteParameters
import com.norrorex.bodysite.dal.models.requests.MealParameters
import com.norrorex.bodysite.dal.models.requests.MealPhotoParameters
import com.norrorex.bodysite.dal.models.requests.MealTypeParameters
import com.norrorex.bodysite.dal.models.requests.TrackFoodParameters
import com.norrorex.bodysite.dal.models.requests.TrackMealParameters
import com.norrorex.bodysite.dal.models.requests.TrackedFoodsParameters

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface FoodRepository {

    /**
     * Replies with only a Status, not with tracked foods.
     */
    @POST("consume_plan_meal/")
    fun consumePlanMeal(@Body parameters: Parameters<ConsumePlanMealParameters>): Observable<Status>

    /**
     * Reads the tracked foods for the given TrackedFoodsParameters.
     */
    @POST("tracked_foods/")
    fun trackedFoods(@Body parameters: Parameters<TrackedFoodsParameters>): Observable<Data<TrackedFoodsWrapper>>

    /**
     * Replies with a Status; the goal is read back through AccountRepository.getCalorieGoal.
     */
    @POST("set_calorie_goal/")
    fun setCaloriesGoal(@Body parameters: Parameters<CaloriesGoalParameter>): Observable<Status>

    /**
     * Replies with a TrackedFoodsWrapper rather than a bare Status.
     */
    @POST("update_consumed_food/")
    fun updateConsumedFood(@Body parameters: Parameters<ConsumedFoodParameters>): Observable<Data<TrackedFoodsWrapper>>

    /**
     * copyMealFromPreviousDay and removeConsumedFoods take the same MealTypeParameters body; only
     * the path decides whether foods are copied in or removed.
     */
    @POST("copy_meal_from_previous_day/")
    fun copyMealFromPreviousDay(@Body parameters: Parameters<MealTypeParameters>): Observable<Data<TrackedFoodsWrapper>>

    @POST("remove_consumed_foods/")
    fun removeConsumedFoods(@Body parameters: Parameters<MealTypeParameters>): Observable<Data<TrackedFoodsWrapper>>

    /**
     * Replies with a TrackedFoodsWrapper, like trackMeal and trackMacro.
     */
    @POST("track_food/")
    fun trackFood(@Body parameters: Parameters<TrackFoodParameters>): Observable<Data<TrackedFoodsWrapper>>

    /**
     * trackMacro, editMacro and removeMacro share MacroParameter; of the three only editMacro
     * answers with a Status instead of tracked foods.
     */
    @POST("track_macro/")
    fun trackMacro(@Body parameters: Parameters<MacroParameter>): Observable<Data<TrackedFoodsWrapper>>

    @POST("edit_macro/")
    fun editMacro(@Body parameters: Parameters<MacroParameter>): Observable<Status>

    @POST("remove_macro/")
    fun removeMacro(@Body parameters: Parameters<MacroParameter>): Observable<Data<TrackedFoodsWrapper>>

    /**
     * saveMeal answers with a Status; the saved list is read through savedMeals.
     */
    @POST("save_meal/")
    fun saveMeal(@Body parameters: Parameters<MealParameters>): Observable<Status>

    @POST("track_meal/")
    fun trackMeal(@Body parameters: Parameters<TrackMealParameters>): Observable<Data<TrackedFoodsWrapper>>

    /**
     * No body; the meals come back as a list inside Data.
     */
    @POST("saved_meals/")
    fun savedMeals(): Observable<Data<List<Meal>>>

    /**
     * No body; favorites come back as a list of Food.
     */
    @POST("favorite_foods/")
    fun favoriteFoods(): Observable<Data<List<Food>>>

    /**
     * searchFoods, foodServingOptions and foodDetails all take FoodIdParameter and all reply with
     * a list of Food.
     */
    @POST("search_foods/")
    fun searchFoods(@Body parameters: Parameters<FoodIdParameter>): Observable<Data<List<Food>>>

    @POST("food_serving_options/")
    fun foodServingOptions(@Body parameters: Parameters<FoodIdParameter>): Observable<Data<List<Food>>>

    @POST("food_details/")
    fun foodDetails(@Body parameters: Parameters<FoodIdParameter>): Observable<Data<List<Food>>>

    /**
     * The data type is nullable, so callers must handle a reply that carries no FoodFavorite.
     */
    @POST("food_favorite_id/")
    fun foodFavoriteId(@Body parameters: Parameters<FoodIdParameter>): Observable<Data<FoodFavorite?>>

    /**
     * Replies with a FoodFavorite, while removeFoodFromFavorites replies with only a Status.
     */
    @POST("add_food_to_favorites/")
    fun addFoodToFavorites(@Body parameters: Parameters<FoodIdParameter>): Observable<Data<FoodFavorite>>

    @POST("remove_food_from_favorites/")
    fun removeFoodFromFavorites(@Body parameters: Parameters<FoodIdParameter>): Observable<Status>

    /**
     * Replies with only a Status.
     */
    @POST("create_custom_food/")
    fun createCustomFood(@Body parameters: Parameters<CustomFoodParameter>): Observable<Status>

    /**
     * saveMealPhoto and saveMealNote each reply with only a Status.
     */
    @POST("save_meal_photo/")
    fun saveMealPhoto(@Body parameters: Parameters<MealPhotoParameters>): Observable<Status>

    @POST("save_meal_note/")
    fun saveMealNote(@Body parameters: Parameters<MealNoteParameters>): Observable<Status>
}
