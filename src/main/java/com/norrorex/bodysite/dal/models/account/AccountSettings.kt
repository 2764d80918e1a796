package com.norrorex.bodysite.dal.models.account

import com.norrorex.bodysite.dal.models.Gender
import com.norrorex.bodysite.dal.models.Units
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The account's profile settings; a patient's calorie goal comes from its own request.
 */
data class AccountSettings(
    val profile: Profile,
    @SerializedName("calorie_goal")
    var calorieGoal: Double?
) : Serializable {

    data class Profile(val settings: Settings, val info: Info?, @SerializedName("profile_photo") val photo: String?) : Serializable

    data class Settings(val units: Units?) : Serializable

    /**
     * Height is in inches; the date of birth is "month/day/year".
     */
    data class Info(
        @SerializedName("user_height")
        val height: Double,
        @SerializedName("user_gender")
        val gender: Gender,
        @SerializedName("user_dob")
        val dateOfBirth: String
    ) : Serializable
}
