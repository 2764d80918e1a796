/*
 * Models the kinds of entries a program can hold as one sealed hierarchy, so a when expression
 * over ProgramItem can cover every subclass without an else branch. Gson reads the base type
 * through ProgramItemDeserializer, set by the class-level JsonAdapter, while each subclass
 * declares the JSON key names its fields map to. Every subclass is Serializable through the base,
 * so the objects it holds must be serializable too for Java serialization to succeed.
 */
package com.norrorex.bodysite.dal.models.program

import com.norrorex.bodysite.core.gson.ProgramItemDeserializer
import com.norrorex.bodysite.core.gson.SlashDateAdapter
import com.norrorex.bodysite.core.gson.TaskAnswerAdapter
import com.norrorex.bodysite.dal.models.program.task.TaskAction
import com.norrorex.bodysite.dal.models.program.task.TaskActionParams
import com.norrorex.bodysite.dal.models.program.task.TaskAnswer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

@JsonAdapter(ProgramItemDeserializer::class)
sealed class ProgramItem : Serializable {

    /**
     * Content is read from object_data, or from object_comment when that key is used instead; if
     * both keys appear, Gson keeps the last one it reads.
     */
    data class Html(

        @SerializedName("object_data", alternate = ["object_comment"])
        val content: String,

        @SerializedName("photo_href_lg")
        val imageUrl: String?,

        @SerializedName("is_todo")
        val isToDo: Boolean?,

        @SerializedName("completed")
        val completed: Boolean?,

        @SerializedName("plan_day_object_id")
        val planDayObjectId: Long?

    ): ProgramItem()

    /**
     * The fully qualified type is needed because, inside ProgramItem, the simple name File refers
     * to this nested class itself; the same holds for Meal and Video.
     */
    data class File(
        val file: com.norrorex.bodysite.dal.models.program.File
    ): ProgramItem()

    data class Photo(
        @SerializedName("object_data", alternate = ["object_comment"])
        val html: String,

        @SerializedName("photo_href_lg")
        val imageUrl: String

    ): ProgramItem()

    data class Meal(
        val meal: com.norrorex.bodysite.dal.models.food.Meal

    ): ProgramItem()

    data class Video(
        val video: com.norrorex.bodysite.dal.models.program.Video,

        @SerializedName("object_data", alternate = ["object_comment"])
        val html: String,

        @SerializedName("is_todo")
        val isToDo: Boolean?,

        @SerializedName("completed")
        val completed: Boolean?,

        @SerializedName("plan_day_object_id")
        val planDayObjectId: Long?

    ): ProgramItem()

    /**
     * With no SerializedName keys, any reflective mapping uses the property names as they stand;
     * the generated equals compares the two arrays by reference, not by content.
     */
    data class Exercise(
        val title: String,
        val html: String,
        val video: com.norrorex.bodysite.dal.models.program.Video?,
        val images: Array<String>,
        val metrics: Array<String>,
        val isToDo: Boolean?,
        val completed: Boolean?,
        val planDayObjectId: Long?
    ): ProgramItem()

    /**
     * The answer and the due date bypass the default mapping through their own field adapters, and
     * objectType accepts either object_type or plan_object_type.
     */
    data class Task(

        @SerializedName("task_id")
        val id: Long?,

        @SerializedName("action")
        val action: TaskAction?,

        @SerializedName("action_params")
        val actionParams: TaskActionParams?,

        @SerializedName("object_ref_id")
        val objectReferenceId: Long?,

        @SerializedName("object_type", alternate = ["plan_object_type"])
        val objectType: String?,

        @SerializedName("send_notification")
        val sendNotification: Boolean?,

        @JsonAdapter(TaskAnswerAdapter::class)
        val answer: TaskAnswer?,

        @SerializedName("answer_units")
        val answerUnit: String?,

        val completed: Boolean?,

        @SerializedName("plan_day_object_id")
        val planDayObjectId: Long?,

        @SerializedName("due_before_day_number")
        val dueBeforeDay: Int?,

        @SerializedName("due_before_date")
        @JsonAdapter(SlashDateAdapter::class)
        val dueBeforeDate: Date?,

        @SerializedName("plan_task_id")
        val planTaskId: Long?,

    ): ProgramItem()
}
