/*
 * Six constants with no `SerializedName`, so Gson matches them only by their exact names.
 */
package com.norrorex.bodysite.dal.models.program.task

enum class TaskActionType {
    NONE,
    CHECKBOX,
    DECIMAL,
    LONG_TEXT,
    USER_INFO,
    BLOOD_PRESSURE
}
