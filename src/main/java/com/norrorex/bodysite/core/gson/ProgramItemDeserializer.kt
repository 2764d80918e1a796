package com.norrorex.bodysite.core.gson

import com.norrorex.bodysite.dal.models.food.Meal
import com.norrorex.bodysite.dal.models.program.File
import com.norrorex.bodysite.dal.models.program.ProgramItem
import com.norrorex.bodysite.dal.models.program.Video
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Picks the item kind from "object_type": html, photo, exercise, task, file, meal, or a video kind
 * (youtube, vimeo, wistia, mp4). File, meal and video items read their content from the same
 * object. Unknown kinds give null.
 */
class ProgramItemDeserializer : JsonDeserializer<ProgramItem> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ProgramItem? =
        when (json.asJsonObject.get("object_type")?.asString?.lowercase()) {
            "html" -> context.deserialize<ProgramItem.Html>(json, ProgramItem.Html::class.java)
            "photo" -> context.deserialize<ProgramItem.Photo>(json, ProgramItem.Photo::class.java)
            "exercise" -> context.deserialize<ProgramItem.Exercise>(json, ProgramItem.Exercise::class.java)
            "task" -> context.deserialize<ProgramItem.Task>(json, ProgramItem.Task::class.java)
            "file" -> ProgramItem.File(context.deserialize(json, File::class.java))
            "meal" -> ProgramItem.Meal(context.deserialize(json, Meal::class.java))
            "youtube", "vimeo", "wistia", "mp4" -> VideoDeserializer().deserialize(json, Video::class.java, context)?.let {
                context.deserialize<ProgramItem.Video>(json, ProgramItem.Video::class.java).copy(video = it)
            }
            else -> null
        }
}
