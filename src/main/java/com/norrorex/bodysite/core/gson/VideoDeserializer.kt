/*
 * Picks a concrete Video subclass from the JSON's type field, or from object_type when type is
 * absent, compared in lower case. It then parses the whole object into that subclass with a
 * private Gson that can read Uri fields.
 */
package com.norrorex.bodysite.core.gson

import android.net.Uri
import com.norrorex.bodysite.dal.models.program.Video
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class VideoDeserializer : JsonDeserializer<Video> {
    private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(Uri::class.java, UriTypeAdapter())
            .create()

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Video? {
        // For example, "MP4" maps to Video.File and an unknown value yields null. If both keys are
        // missing, this throws.
        return when (json.asJsonObject.get("type")?.asString?.toLowerCase()
                ?: json.asJsonObject.get("object_type").asString.toLowerCase()) {
            "youtube" -> gson.fromJson(json, Video.Youtube::class.java)
            "vimeo" -> gson.fromJson(json, Video.Vimeo::class.java)
            "wistia" -> gson.fromJson(json, Video.Wistia::class.java)
            "mp4" -> gson.fromJson(json, Video.File::class.java)
            else -> null
        }
    }
}
