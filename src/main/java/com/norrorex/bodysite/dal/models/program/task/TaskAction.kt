/*
 * Gson turns each task's action, sent as a path-like JSON string, into one of these constants, and
 * each constant also carries a string resource id for its label.
 */
package com.norrorex.bodysite.dal.models.program.task

import android.support.annotation.StringRes

import com.norrorex.bodysite.R
import com.google.gson.annotations.SerializedName

enum class TaskAction(@StringRes val stringId: Int) {
    @SerializedName("/track_steps/") trackSteps(R.string.track_steps),
    @SerializedName("/save_body_goal/") saveBodyGoal(R.string.set_fat_mass_goal),
    @SerializedName("/send_private_message_to_staff/") sendPrivateMesageToStaff(R.string.send_private_message_to_staff),
    @SerializedName("/update_user_info/") updateUserInfo(R.string.update_user_info),
    @SerializedName("/save_journal_entry/") saveJournalEntry(R.string.save_journal_entry),
    @SerializedName("/set_user_calorie_goal/") setUserCalorieGoal(R.string.set_user_calorie_goal),
    /**
     * Unlike every other constant here, `custom` is matched by a bare word without slashes.
     */
    @SerializedName("custom") custom(R.string.custom),
    @SerializedName("/save_new_body_log/") saveNewBodyLog(R.string.save_new_body_log),
    @SerializedName("/track_custom_activity/") trackCustomActivity(R.string.track_activity),
    /**
     * The JSON value `/login_attempt/` maps to the constant named `login`, so the constant names
     * do not mirror the wire strings.
     */
    @SerializedName("/login_attempt/") login(R.string.log_in),
    @SerializedName("/save_activity/") saveActivity(R.string.save_activity),
    @SerializedName("/track_sleep/") trackSleep(R.string.track_sleep),
    @SerializedName("/track_water/") trackWater(R.string.track_water)
}
