/*
 * Describes a patient account as Gson reads it from JSON, and lets the same object act as a
 * UserProfile and as a MessageReceiver. Dates go through three adapters: date_of_birth through
 * SlashDateAdapter, last_login and registration_timestamp through UnixTimestampAdapter, and
 * deactivated_date through AltDateAdapter. Weight and height use their own deserializers. The
 * members beyond the JSON fields return fixed values and are not read from the payload.
 */
package com.norrorex.bodysite.dal.models.patients

import com.norrorex.bodysite.core.gson.AltDateAdapter
import com.norrorex.bodysite.core.gson.SlashDateAdapter
import com.norrorex.bodysite.core.gson.UnixTimestampAdapter
import com.norrorex.bodysite.core.gson.metric.HeightDeserializer
import com.norrorex.bodysite.core.gson.metric.WeightDeserializer
import com.norrorex.bodysite.dal.models.AccountType
import com.norrorex.bodysite.dal.models.Height
import com.norrorex.bodysite.dal.models.UserProfile
import com.norrorex.bodysite.dal.models.UserStatus
import com.norrorex.bodysite.dal.models.Weight
import com.norrorex.bodysite.dal.models.messages.MessageReceiver
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * Gson fills these fields by reflection without running Kotlin's null checks, so a key absent from
 * the JSON leaves even a non-null property such as email holding null.
 */
data class PatientAccountInfo(
        @SerializedName("user_id") override val id: String,
        @SerializedName("first_name") val firstName: String,
        @SerializedName("last_name") val lastName: String,
        @SerializedName("user_name") override val username: String,
        @SerializedName("profile_initials") override val initials: String,
        @SerializedName("profile_photo") override val photoUrl: String,
        @SerializedName("user_status_text") val status: UserStatus,
        @SerializedName("user_email") override val email: String,
        @SerializedName("contact_number") override val contactNumber: String?,
        @JsonAdapter(SlashDateAdapter::class)
        @SerializedName("date_of_birth") val dateOfBirth: Date?,
        @JsonAdapter(UnixTimestampAdapter::class)
        @SerializedName("last_login") val lastLogin: Date?,
        @JsonAdapter(UnixTimestampAdapter::class)
        @SerializedName("registration_timestamp") val registration: Date,
        @JsonAdapter(AltDateAdapter::class)
        @SerializedName("deactivated_date") val deactivatedDate: Date?,
        @JsonAdapter(WeightDeserializer::class)
        @SerializedName("user_weight") val weight: Weight?,
        @JsonAdapter(HeightDeserializer::class)
        @SerializedName("user_height") val height: Height?,
        @SerializedName("doc_sharing") val docSharing: Boolean,
        @SerializedName("messaging") val messaging: Boolean,
        @SerializedName("surveys") val surveys: Boolean
): UserProfile, MessageReceiver, Serializable {

    // Always PATIENT, so code that branches on AccountType treats every instance as a patient.
    override val type: AccountType get() {
        return AccountType.PATIENT
    }

    // Returns the user_name value rather than firstName and lastName.
    override val name: String get() {
        return username
    }

    // A patient as message receiver carries no conversation state of its own
    override val lastMessage: String
        get() = ""

    // Typed Nothing?, so null is the only value this getter can return.
    override val lastMessageDate: Nothing?
        get() = null

    override val lastMessageTime: String?
        get() = null

    // Always 0, regardless of the patient's data.
    override val newMessages: Int
        get() = 0
}
