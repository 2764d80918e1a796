/*
 * Chooses the concrete receiver class by the presence of one key, then lets Gson map the fields.
 */
package com.norrorex.bodysite.core.gson

import com.norrorex.bodysite.dal.models.messages.MessageReceiver
import com.norrorex.bodysite.dal.models.messages.PatientMessageReceiver
import com.norrorex.bodysite.dal.models.messages.ProviderMessageReceiver
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Rows with "fromType" have the provider shape, the others the patient (from_*) shape.
 */
class MessageReceiverDeserializer : JsonDeserializer<MessageReceiver> {
    /**
     * A non-object element throws on asJsonObject, and "fromType" counts even when its value is
     * null, since has checks only for the key.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): MessageReceiver =
        context.deserialize(json,
            if (json.asJsonObject.has("fromType")) ProviderMessageReceiver::class.java else PatientMessageReceiver::class.java)
}
