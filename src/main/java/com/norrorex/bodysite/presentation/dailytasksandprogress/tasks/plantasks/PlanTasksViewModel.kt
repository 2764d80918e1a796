/*
 * Keeps the task list for one plan day in a BehaviorSubject of TasksElement lists and hands a
 * derived stream to the screen. tasks fetches today's tasks for a plan, converts them to elements
 * and pushes them into the subject. The returned stream adds a leading Progress element, or shows
 * a single Empty element when the list is empty. Completion events and per-task loading flags
 * rewrite the current list and emit it again, so rows update without a new fetch. Task clicks go
 * through TaskActionHandler, which uses the plan id saved by the latest tasks call.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks

import android.view.View

import com.norrorex.bodysite.dal.eventBus.ProgressChangedEventBus
import com.norrorex.bodysite.dal.models.program.ProgramItem
import com.norrorex.bodysite.dal.models.program.progress.PlanWeek
import com.norrorex.bodysite.dal.models.program.task.TaskAnswer
import com.norrorex.bodysite.dal.useCases.profile.GetAccountSettingsHandler
import com.norrorex.bodysite.dal.useCases.programs.GetTodaysTasks
import com.norrorex.bodysite.dal.useCases.programs.GetTodaysTasksHandler
import com.norrorex.bodysite.dal.useCases.programs.SendTaskCompletion
import com.norrorex.bodysite.dal.useCases.programs.SendTaskCompletionHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.task.TaskActionHandler
import com.norrorex.bodysite.presentation.components.task.TaskCompletionEventBus
import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.adapter.TaskListToTasksElementsConverter
import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.adapter.TasksAdapter
import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.adapter.TasksElement
import com.norrorex.bodysite.utils.RxActivityIndicator
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.extensions.handleError

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class PlanTasksViewModel @Inject constructor(
        private val errorHandler: BodySiteErrorHandler,
        private val getTodaysTasksHandler: GetTodaysTasksHandler,
        private val sendTaskCompletionHandler: SendTaskCompletionHandler,
        val progressChangedEventBus: ProgressChangedEventBus,
        settingsHandler: GetAccountSettingsHandler
) : BodySiteViewModel(), TasksAdapter.Listener {

    private val isLoading = RxActivityIndicator()
    fun isLoading() = isLoading

    /**
     * A BehaviorSubject keeps the latest list, so the rewrites in init and onTaskClick can read
     * value, and each new subscriber gets the current list straight away.
     */
    private val tasksElementsSubject = BehaviorSubject.create<List<TasksElement>>()
    /**
     * Set by tasks and passed to TaskActionHandler on each click; it stays null until tasks is
     * called.
     */
    private var planId: Long? = null
    private val taskActionHandler = TaskActionHandler(settingsHandler)

    init {
        // This subscription lives in disposables for the whole view model. Events that arrive
        // before any list has loaded are dropped, because value is still null.
        TaskCompletionEventBus
                .observe()
                .subscribe { data ->
                    tasksElementsSubject.value?.map { element ->
                        when (element) {
                            is TasksElement.Item ->
                                if (element.task.id == data.taskId) {
                                    // Only the completed flag changes. For example, an event with
                                    // taskId 7 and status true marks the element for task 7 as
                                    // completed.
                                    element.copy(task = element.task.copy(completed = data.status))
                                } else {
                                    element
                                }
                            else -> element
                        }
                    }?.let(tasksElementsSubject::onNext)
                }
                .addTo(disposables)
    }

    fun tasks(planId: Long?, setTitle: (String) -> Unit): Observable<List<TasksElement>> {
        this.planId = planId
        // Filled in when the task list arrives and reported on each emission
        var title: String? = null

        getTodaysTasksHandler
                .execute(GetTodaysTasks(planId))
                .trackActivity(isLoading)
                .handleError(errorHandler)
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // The title is saved before the list reaches the subject, so the downstream
                    // map below can already report it for this emission.
                    title = it.title
                    TaskListToTasksElementsConverter().convert(it)
                }
                .subscribe(tasksElementsSubject::onNext)
                .addTo(disposables)

        // This map runs for each emission and each subscriber. A list of three items becomes
        // Progress followed by those three items.
        return tasksElementsSubject.map {
            // This runs on every emission, so setTitle is called again each time a completion
            // event or a loading flag rewrites the list.
            title?.let(setTitle)
            if (it.isEmpty()) {
                return@map listOf<TasksElement>(TasksElement.Empty())
            }

            listOf(listOf(TasksElement.Progress()), it).flatten()
        }
    }

    /**
     * Weeks emitted before anyone subscribes are not replayed.
     */
    val planWeek = PublishSubject.create<PlanWeek>()

    override fun onProgressChange(week: PlanWeek) = planWeek.onNext(week)

    override fun onTaskClick(view: View, task: ProgramItem.Task) {
        // Sends the answer with the task's plan-day object id and plan-task id. catchError handles
        // failures, and the result is reduced to Unit on the main thread.
        val completeTask: (TaskAnswer) -> Observable<Unit> = { answer ->
            sendTaskCompletionHandler
                    .execute(SendTaskCompletion(answer, task.planDayObjectId, task.planTaskId))
                    .catchError()
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { Unit }
        }

        // Changes only isLoading on the element whose task id matches. Other elements are passed
        // on unchanged, and nothing is emitted if no list has loaded.
        val setTaskLoading: (Boolean) -> Unit = { loading ->
            tasksElementsSubject.value?.map { element ->
                when (element) {
                    is TasksElement.Item -> {
                        if (element.task.id == task.id) {
                            element.copy(isLoading = loading)
                        } else {
                            element
                        }
                    }
                    else -> element
                }
            }?.let(tasksElementsSubject::onNext)
        }

        // getChecked reads completed from the clicked task object, not from the latest list in the
        // subject.
        taskActionHandler.handle(
                task = task,
                planId = planId,
                context = view.context,
                disposables = disposables,
                saveAnswer = completeTask,
                getChecked = { task.completed == true },
                setLoading = setTaskLoading
        )
    }
}
