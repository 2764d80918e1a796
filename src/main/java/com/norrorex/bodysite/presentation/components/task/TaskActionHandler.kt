/*
 * Turns a program task into a user interaction and saves the resulting answer. A title is built
 * from the task's action and parameters, and a converter decides which kind of input the task
 * needs. That kind selects an input dialog, a user-info dialog or a direct checkbox answer. Each
 * answer goes through the caller's saveAnswer with setLoading toggled around the save, and each
 * saved answer is announced on TaskCompletionEventBus. Subscriptions are added to the caller's
 * CompositeDisposable, so disposing it ends any pending dialog or save chain.
 */
package com.norrorex.bodysite.presentation.components.task

import android.content.Context
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.program.ProgramItem
import com.norrorex.bodysite.dal.models.program.task.TaskAction
import com.norrorex.bodysite.dal.models.program.task.TaskActionType
import com.norrorex.bodysite.dal.models.program.task.TaskAnswer
import com.norrorex.bodysite.dal.useCases.profile.GetAccountSettingsHandler
import com.norrorex.bodysite.presentation.components.plan.converters.ProgramItemTaskToTaskActionTypeConverter
import com.norrorex.bodysite.presentation.tracking.body.addEditBodyLog.converters.BloodPressureInputConfigurator
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.dialog.InputDialogVariants
import com.norrorex.bodysite.utils.dialog.OpenInputDialog
import com.norrorex.bodysite.utils.dialog.OpenUserInfoDialog
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class TaskActionHandler(
    private val settingsHandler: GetAccountSettingsHandler
) {

    /**
     * getChecked is read at three points: when deciding whether to proceed, when building a
     * checkbox answer, and again each time a save emits. planId is only forwarded into the
     * completion event.
     */
    fun handle(
        task: ProgramItem.Task,
        planId: Long? = null,
        context: Context,
        disposables: CompositeDisposable,
        saveAnswer: (TaskAnswer) -> Observable<Unit>,
        getChecked: () -> Boolean,
        setLoading: (Boolean) -> Unit
    ) {
        // Custom tasks use their prompt. Activity tasks get a formatted track title built from the
        // activity name. Other tasks use the metric name, then the action's own string. A task
        // with no action falls back to the custom string. The non-null assertion in the activity
        // branch holds because action was just compared equal to a concrete value.
        val title = if (task.action == TaskAction.custom)
            task.actionParams?.prompt?.let { Title.Text(it) } ?: Title.Resource(TaskAction.custom.stringId)
        else
            (
                if (task.action == TaskAction.saveActivity || task.action == TaskAction.trackCustomActivity)
                    task.actionParams?.activityTitle?.let { Title.Formatted(R.string.track, it) }
                        ?: Title.Resource(task.action!!.stringId)
                else
                    task.actionParams?.metricName?.let { Title.Formatted(R.string.track, it) }
                        ?: task.action?.let { Title.Resource(it.stringId) }
                )
                ?: Title.Resource(TaskAction.custom.stringId)

        val actionType = ProgramItemTaskToTaskActionTypeConverter().convert(task)

        // A task that is already checked is only acted on again when it is a checkbox, where a
        // second tap unchecks it. Every other kind returns without opening a dialog.
        if (getChecked() && actionType != TaskActionType.CHECKBOX) return

        val observable: Observable<TaskAnswer> = when (actionType) {
            // NONE completes at once, so onComplete still calls setLoading(false) even though
            // setLoading(true) never ran.
            TaskActionType.NONE -> Observable.empty()
            TaskActionType.USER_INFO -> Observable.just(Unit)
                .compose(OpenUserInfoDialog(context, title, settingsHandler))
            TaskActionType.LONG_TEXT -> Observable.just(Unit)
                .compose(
                    OpenInputDialog(
                        context,
                        OpenInputDialog.Labels(
                            title = title
                        ),
                        InputDialogVariants.Multiline(5)
                    )
                ).map<TaskAnswer> { TaskAnswer.Text(it) }
            TaskActionType.DECIMAL -> {
                // Explicit units in the task win. Otherwise sleep, steps and calorie-goal tasks
                // get a default unit hint, and any other action gets no hint.
                val unitTitle = task.actionParams?.units?.let { Title.Text(it) } ?: when (task.action) {
                    TaskAction.trackSleep -> Title.Resource(R.string.hours)
                    TaskAction.trackSteps -> Title.Resource(R.string.steps)
                    TaskAction.setUserCalorieGoal -> Title.Resource(R.string.calories)
                    else -> null
                }
                Observable.just(Unit)
                    .compose(
                        OpenInputDialog(
                            context,
                            OpenInputDialog.Labels(
                                title = title,
                                hint = unitTitle
                            ),
                            InputDialogVariants.Decimal()
                        )
                    ).map<TaskAnswer> { TaskAnswer.DecimalNumber(it) }
            }
            TaskActionType.CHECKBOX -> {
                // Saves the inverse of the current state; for example, a checked task saves
                // Checkbox(false).
                val check = !getChecked()
                Observable.just(TaskAnswer.Checkbox(check))
            }
            // The entered reading is stored as a text answer, not a number.
            TaskActionType.BLOOD_PRESSURE -> {
                val unitTitle = task.actionParams?.units?.let { Title.Text(it) }
                Observable.just(Unit)
                    .compose(
                        OpenInputDialog(
                            context,
                            OpenInputDialog.Labels(
                                title = title,
                                hint = unitTitle
                            ),
                            BloodPressureInputConfigurator()
                        )
                    ).map<TaskAnswer> { TaskAnswer.Text(it) }
            }
        }

        // Each value emitted by saveAnswer posts a completion event whose status is the negation
        // of getChecked() at that moment. Errors and completion both clear the loading flag, and
        // errors are otherwise swallowed.
        observable
            .map {
                // This runs only once an answer arrives, after any dialog has closed, so the
                // loading state covers just the save.
                setLoading(true)
                it
            }
            .flatMap { saveAnswer(it) }
            .subscribeBy(
                onError = { setLoading(false) },
                onComplete = { setLoading(false) },
                onNext = {
                    TaskCompletionEventBus.notifyChange(
                        TaskCompletionEventBus.Data(task.id, planId, !getChecked())
                    )
                }
            ).addTo(disposables)
    }

}
