/*
 * Holds a patient's account record as read from JSON by Gson, mapping snake_case keys onto Kotlin
 * properties. Each date field and the weight and height fields are converted by the adapter class
 * named in its JsonAdapter annotation, and the nullable ones may be absent. The class also serves
 * as a UserProfile and a MessageReceiver, answering those interfaces' extra members with fixed
 * values computed in getters.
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
 * Account details of a patient
 */
data class PatientProfileAccountInfo(
        @SerializedName("user_id")
        override val id: String,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("last_name")
        val lastName: String,
        @SerializedName("user_name")
        override val username: String,
        @SerializedName("profile_initials")
        override val initials: String,
        @SerializedName("profile_photo")
        override val photoUrl: String,
        @SerializedName("deactivated_date")
        @JsonAdapter(AltDateAdapter::class)
        val deactivatedDate: Date?,
        @SerializedName("user_status_text")
        val status: UserStatus,
        @SerializedName("user_email")
        override val email: String,
        @SerializedName("contact_number")
        override val contactNumber: String?,
        @SerializedName("date_of_birth")
        @JsonAdapter(SlashDateAdapter::class)
        val dateOfBirth: Date?,
        @SerializedName("last_login")
        @JsonAdapter(UnixTimestampAdapter::class)
        val lastLogin: Date?,
        @SerializedName("registration_timestamp")
        @JsonAdapter(UnixTimestampAdapter::class)
        val registration: Date,
        @SerializedName("user_weight")
        @JsonAdapter(WeightDeserializer::class)
        val weight: Weight?,
        @SerializedName("user_height")
        @JsonAdapter(HeightDeserializer::class)
        val height: Height?
) : Serializable, UserProfile, MessageReceiver {
        /**
         * Getter-only properties have no backing field, so Gson neither reads nor writes them, and
         * every instance reports PATIENT whatever the JSON holds.
         */
        override val type: AccountType
               get() = AccountType.PATIENT

        // The next values are required by UserProfile/MessageReceiver
        override val name: String
               get() = this.username
        /**
         * The record carries no message data, so as a MessageReceiver it reports an empty last
         * message rather than null.
         */
        override val lastMessage: String
               get() = ""
        /**
         * Declaring the type as Nothing? narrows the interface's type, so this override can only
         * ever return null.
         */
        override val lastMessageDate: Nothing?
               get() = null
        override val lastMessageTime: String?
               get() = null
        /**
         * Fixed at zero, so an instance never reports unread messages.
         */
        override val newMessages: Int
               get() = 0
}
