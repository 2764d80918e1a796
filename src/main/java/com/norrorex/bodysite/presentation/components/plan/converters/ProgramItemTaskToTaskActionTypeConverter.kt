/*
 * Turns one program task into the TaskActionType that picks its answer input. The when takes the
 * first branch that matches, so branch order sets priority.
 */
package com.norrorex.bodysite.presentation.components.plan.converters

import com.norrorex.bodysite.dal.models.program.ProgramItem
import com.norrorex.bodysite.dal.models.program.task.TaskAction
import com.norrorex.bodysite.dal.models.program.task.TaskActionCompletitionParam
import com.norrorex.bodysite.dal.models.program.task.TaskActionType
import com.norrorex.bodysite.utils.Converter

/**
 * The answer a task asks for: its completion param first, then what its action records.
 */
class ProgramItemTaskToTaskActionTypeConverter : Converter<ProgramItem.Task, TaskActionType> {
    override fun convert(value: ProgramItem.Task): TaskActionType = when {
        value.actionParams?.completion == TaskActionCompletitionParam.checkbox -> TaskActionType.CHECKBOX
        value.actionParams?.completion == TaskActionCompletitionParam.feedback -> TaskActionType.LONG_TEXT
        value.action == TaskAction.updateUserInfo -> TaskActionType.USER_INFO
        // This branch must stay above the DECIMAL branch, which also lists saveNewBodyLog. A
        // metricName holding "pressure" in any case, such as "Blood Pressure", gives
        // BLOOD_PRESSURE. A null actionParams or metricName falls through to DECIMAL.
        value.action == TaskAction.saveNewBodyLog && value.actionParams?.metricName?.contains("pressure", true) == true -> TaskActionType.BLOOD_PRESSURE
        value.action in listOf(TaskAction.trackSteps, TaskAction.trackSleep, TaskAction.trackWater, TaskAction.setUserCalorieGoal,
                TaskAction.saveBodyGoal, TaskAction.saveNewBodyLog) -> TaskActionType.DECIMAL
        // Any other action with no checkbox or feedback completion gives NONE.
        value.action in listOf(TaskAction.custom, TaskAction.saveJournalEntry, TaskAction.sendPrivateMesageToStaff) -> TaskActionType.LONG_TEXT
        else -> TaskActionType.NONE
    }
}
