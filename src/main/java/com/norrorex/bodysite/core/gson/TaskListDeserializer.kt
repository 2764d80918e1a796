/*
 * Turns a JSON object into a TaskList and accepts two shapes. In the nested shape, day tasks, plan
 * tasks and a plan title sit under plan_progress. In the flat shape, today_tasks and plan_tasks
 * sit at top level. Each task element is parsed by a new plain Gson instead of the passed context,
 * so adapters registered elsewhere are not applied to Task. An object with neither key yields
 * null.
 */
package com.norrorex.bodysite.core.gson

import com.norrorex.bodysite.dal.models.program.ProgramItem.Task
import com.norrorex.bodysite.dal.models.program.task.TaskList
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class TaskListDeserializer : JsonDeserializer<TaskList> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TaskList? {
        val jsonObject = json.asJsonObject
        return when {
            // plan_progress is tested first, so an object that carries both keys is read in the
            // nested shape.
            jsonObject.has("plan_progress") -> {
                // A missing array key falls back to an empty array, which gives an empty task
                // list.
                val dayTasksArray = jsonObject.get("plan_progress").asJsonObject.get("plan_day_tasks")?.asJsonArray
                        ?: JsonArray()
                val planTasksArray = jsonObject.get("plan_progress").asJsonObject.get("plan_tasks")?.asJsonArray
                        ?: JsonArray()

                val dayTasks = dayTasksArray.map { arrayElement -> Gson().fromJson(arrayElement, Task::class.java) }
                val planTasks = planTasksArray.map { arrayElement -> Gson().fromJson(arrayElement, Task::class.java) }

                // Unlike the arrays, plan_title has no fallback, so the nested shape needs it
                // present.
                val planTitle = jsonObject.get("plan_progress").asJsonObject.get("plan_title").asString
                TaskList(dayTasks, planTasks, planTitle)
            }

            jsonObject.has("today_tasks") -> {
                // Here a key that is present but holds a non-array value, such as JSON null, also
                // becomes an empty list.
                val planTasksArray = jsonObject.get("plan_tasks")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
                val todayTasksArray = jsonObject.get("today_tasks")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

                val todayTasks = todayTasksArray.map { arrayElement -> Gson().fromJson(arrayElement, Task::class.java) }
                val planTasks = planTasksArray.map { arrayElement -> Gson().fromJson(arrayElement, Task::class.java) }

                // The flat shape carries no title, so null is passed.
                TaskList(todayTasks, planTasks, null)
            }

            else -> null
        }
    }
}
