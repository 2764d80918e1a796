package com.norrorex.bodysite.core.gson

import com.norrorex.bodysite.dal.models.program.task.TaskAnswer
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Picks the answer kind from the JSON value: true/false is a Checkbox, a whole number a Number,
 * another number a DecimalNumber, text a Text and an object the UserInfo answer.
 */
class TaskAnswerAdapter : JsonDeserializer<TaskAnswer> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TaskAnswer? {
        if (json.isJsonObject) return context.deserialize(json, TaskAnswer.UserInfo::class.java)
        if (!json.isJsonPrimitive) return null
        val value = json.asJsonPrimitive
        return when {
            value.isBoolean -> TaskAnswer.Checkbox(value.asBoolean)
            value.isNumber && value.asDouble % 1 == 0.0 -> TaskAnswer.Number(value.asInt)
            value.isNumber -> TaskAnswer.DecimalNumber(value.asDouble)
            else -> TaskAnswer.Text(value.asString)
        }
    }
}
