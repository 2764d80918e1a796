/*
 * Routes the actions a user takes on program plan items to screens, players and use cases. The
 * activity may be null, and the actions that need it are skipped in that case, except a task
 * click. Each action either starts an activity with the chosen item in its extras or subscribes to
 * a use case. Those subscriptions go into one shared CompositeDisposable, which is cleared when
 * the activity's lifecycle reaches ON_DESTROY. Meal tracking runs as a chain: a meal-type bottom
 * sheet, then a servings dialog, then the subclass's track; the Preview subclass turns tracking
 * off.
 */
package com.norrorex.bodysite.presentation.components.plan

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Intent
import android.support.v4.app.FragmentActivity
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.food.Meal
import com.norrorex.bodysite.dal.models.food.MealType
import com.norrorex.bodysite.dal.models.program.File
import com.norrorex.bodysite.dal.models.program.Video
import com.norrorex.bodysite.dal.models.program.task.TaskAnswer
import com.norrorex.bodysite.dal.models.vimeo.Pictures
import com.norrorex.bodysite.dal.useCases.GetVimeoVideoPictures
import com.norrorex.bodysite.dal.useCases.GetVimeoVideoPicturesHandler
import com.norrorex.bodysite.dal.useCases.GetWistiaStream
import com.norrorex.bodysite.dal.useCases.GetWistiaStreamHandler
import com.norrorex.bodysite.dal.useCases.profile.GetAccountSettingsHandler
import com.norrorex.bodysite.dal.useCases.programs.SendTaskCompletion
import com.norrorex.bodysite.dal.useCases.programs.SendTaskCompletionHandler
import com.norrorex.bodysite.presentation.bottomSheet.ShowBottomSheet
import com.norrorex.bodysite.presentation.components.plan.items.TaskViewModel
import com.norrorex.bodysite.presentation.components.task.TaskActionHandler
import com.norrorex.bodysite.presentation.dailytasksandprogress.DailyTasksAndProgressActivity
import com.norrorex.bodysite.presentation.documents.DocumentsActivity
import com.norrorex.bodysite.presentation.list.ListActivity
import com.norrorex.bodysite.presentation.list.ListActivityParameter
import com.norrorex.bodysite.presentation.videoPlayer.VideoPlayerActivity
import com.norrorex.bodysite.presentation.youtubeVideoPlayer.YoutubeVideoPlayerActivity
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.VideoUtils
import com.norrorex.bodysite.utils.converters.FoodToTitleDescriptionItemConverter
import com.norrorex.bodysite.utils.converters.MealNutritionConverter
import com.norrorex.bodysite.utils.converters.NutritionToTitleDescriptionItemConverter
import com.norrorex.bodysite.utils.dialog.InputDialogVariants
import com.norrorex.bodysite.utils.dialog.OpenInputDialog
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.extensions.map
import com.norrorex.bodysite.utils.extensions.toast
import com.norrorex.bodysite.utils.extensions.using
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Date

/**
 * A null trackMealDate turns tracking off, so track(meal) only shows a toast; settingsHandler is
 * used only to build the task handler and is not kept.
 */
abstract class ProgramItemActionHandler(
    private val activity: FragmentActivity?,
    private val trackMealDate: (() -> Date)? = null,
    private val getVimeoVideoPicturesHandler: GetVimeoVideoPicturesHandler,
    private val getWistiaStreamHandler: GetWistiaStreamHandler,
    private val sendTaskCompletionHandler: SendTaskCompletionHandler,
    settingsHandler: GetAccountSettingsHandler) : PlanViewListener, LifecycleObserver {

    /**
     * Holds the subscriptions from answers, Wistia lookups, task clicks and meal tracking, so that
     * ending the screen stops any result still pending.
     */
    private val disposables = CompositeDisposable()

    init {
        // Registering at construction ties dispose() to the activity's ON_DESTROY; with a null
        // activity nothing is registered and the subscriptions are never cleared automatically.
        activity?.lifecycle?.addObserver(this)
    }

    private val taskActionHandler = TaskActionHandler(settingsHandler)
    // Shows a failed answer or video lookup as the screens show their errors.
    private val errorHandler = activity?.let { BodySiteErrorHandler(it) }

    /**
     * Records the tracked meal; track(meal) shows the Status message of each item this emits as a
     * toast.
     */
    abstract fun track(meal: Meal, mealType: MealType, servings: Double, date: Date): Observable<Status>

    override fun answer(planDayObjectId: Long, answer: TaskAnswer) {
        // Fire-and-forget, but a failure is shown. The subscription is kept only so it can be
        // cleared on destroy.
        answerObservable(answer, planDayObjectId).subscribe({}, { errorHandler?.handle(it) }).addTo(disposables)
    }

    /**
     * Both planDayObjectId and planTaskId may be null here; the reply is mapped to Unit, so
     * callers learn only that the call finished.
     */
    fun answerObservable(answer: TaskAnswer, planDayObjectId: Long?, planTaskId: Long? = null) : Observable<Unit> =
        sendTaskCompletionHandler.execute(SendTaskCompletion(answer, planDayObjectId, planTaskId)).catchError().map{ Unit }

    /**
     * Chooses the player by the video's subtype; a subtype not listed here does nothing. The URL
     * or id goes in under the key "String", which the players must read back under the same key.
     */
    override fun play(video: Video) {
        if (video is Video.File) {
            activity?.run {
                val intent = Intent(this, VideoPlayerActivity::class.java)
                intent.putExtra(String::class.java.simpleName, video.url)
                startActivity(intent)
            }
        } else if (video is Video.Youtube) {
            activity?.run {
                val intent = Intent(this, YoutubeVideoPlayerActivity::class.java)
                intent.putExtra(String::class.java.simpleName, video.id)
                startActivity(intent)
            }
        } else if (video is Video.Vimeo) {
            // Vimeo is not played in the app: the URI is handed to whatever app answers
            // ACTION_VIEW for it.
            val uri = VideoUtils.vimeoUrl(video.id)
            activity?.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } else if (video is Video.Wistia) {
            // The Wistia stream URL is fetched asynchronously. The activity is checked again when
            // the result arrives, and clearing on destroy stops a launch after the screen is gone.
            // A failed lookup is shown as the screens show their errors.
            getWistiaStream(video.id)
                .subscribe({ stream ->
                    activity?.let {
                        val intent = Intent(it, VideoPlayerActivity::class.java)
                        intent.putExtra(String::class.java.simpleName, stream)
                        it.startActivity(intent)
                    }
                }, { errorHandler?.handle(it) })
                .addTo(disposables)
        }
    }

    /**
     * Returned as the handler gives it, with no switch to the main thread, unlike the Wistia
     * lookup.
     */
    override fun loadVimeoThumbnail(id: String): Observable<Pictures> =
        getVimeoVideoPicturesHandler.execute(GetVimeoVideoPictures(id))

    override fun showDocuments(files: List<File>) {
        activity?.run {
            val intent = Intent(this, DocumentsActivity::class.java)
            // The list is passed as an array keyed by the array class's simple name.
            intent.putExtra(Array<File>::class.java.simpleName, files.toTypedArray())
            startActivity(intent)
        }
    }

    override fun showIngredients(meal: Meal) {
        // Each food becomes one title/description row; a meal with no foods opens an empty list.
        val itemViewModels = meal.foods
            .map(FoodToTitleDescriptionItemConverter())
            .toTypedArray()

        val parameter = ListActivityParameter(meal.name, itemViewModels)
        activity?.run {
            val intent = Intent(this, ListActivity::class.java)
            intent.putExtra(ListActivityParameter::class.java.simpleName, parameter)
            startActivity(intent)
        }
    }

    override fun showNutrition(meal: Meal) {
        val converter = NutritionToTitleDescriptionItemConverter()
        // The meal is first reduced to its nutrition values, then those values are turned into
        // list rows.
        val itemViewModels = converter.convert(MealNutritionConverter().convert(meal))

        val parameter = ListActivityParameter(meal.name, itemViewModels)
        activity?.run {
            val intent = Intent(this, ListActivity::class.java)
            intent.putExtra(ListActivityParameter::class.java.simpleName, parameter)
            startActivity(intent)
        }
    }

    override fun onTaskClick(model: TaskViewModel) {
        // Unlike answer(), the submission here sends both planDayObjectId and planTaskId from the
        // task.
        val task = model.task
        // Needs a non-null activity here; a null activity throws. The checked state is read from
        // the view model and the loading state written back to it through the two lambdas.
        taskActionHandler.handle(
            task,
            null,
            activity!!,
            disposables,
            { answer -> answerObservable(answer, model.task.planDayObjectId, model.task.planTaskId) },
            { model.isChecked.get() == true },
            { loading -> model.isLoading.set(loading) })
    }

    override fun seeAllToDos() {
        activity?.run {
            startActivity(Intent(this, DailyTasksAndProgressActivity::class.java))
        }
    }

    override fun track(meal: Meal) {
        // Tracking is available only when a date provider was supplied; Preview supplies none.
        if (trackMealDate != null) {
            // The date is read once, when the meal is tapped, not after the dialogs close, so the
            // tap's date is the one recorded.
            val trackMealDate = trackMealDate.invoke()
            // Pick a meal type, then ask for the number of servings before tracking
            activity.using {
                // Emits one Unit to open the sheet. The chosen MealType goes to the servings
                // dialog, which uses the Decimal(4) variant. The pair of type and servings then
                // reaches the abstract track, and each Status it emits is shown as a toast.
                Observable.just(Unit)
                    .compose(ShowBottomSheet(
                        supportFragmentManager,
                        listOf(MealType.Breakfast(), MealType.Lunch(), MealType.Dinner(), MealType.Snack()),
                        Title.Resource(R.string.track_this_meal)))
                    .flatMap { mealType ->
                        Observable.just(mealType)
                            .compose(OpenInputDialog(
                                this,
                                OpenInputDialog.Labels(
                                    R.string.food_details_number_of_servings,
                                    R.string.enter_number_of_servings),
                                InputDialogVariants.Decimal(4)))
                            .map { servings -> Pair(mealType, servings) }
                    }
                    .flatMap { (mealType, servings) -> track(meal, mealType, servings, trackMealDate) }
                    .subscribe { status ->
                        toast(status.message)
                    }
                    .addTo(disposables)
            }
        } else {
            // Shown whenever tracking is off, for example on the Preview handler.
            activity?.toast(R.string.plan_preview_unavailable)
        }
    }

    private fun getWistiaStream(id: String): Observable<String> =
        getWistiaStreamHandler.execute(GetWistiaStream(id)).observeOn(AndroidSchedulers.mainThread())

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dispose() {
        // clear() disposes the current subscriptions but, unlike dispose(), leaves the container
        // usable for later additions.
        disposables.clear()
    }

    /**
     * Handler for previewing a plan: it passes no date provider, so tapping a meal to track it
     * only shows the unavailable message.
     */
    class Preview(
        activity: FragmentActivity?,
        getVimeoVideoPicturesHandler: GetVimeoVideoPicturesHandler,
        getWistiaStreamHandler: GetWistiaStreamHandler,
        sendTaskCompletionHandler: SendTaskCompletionHandler,
        settingsHandler: GetAccountSettingsHandler)
        : ProgramItemActionHandler(activity, null, getVimeoVideoPicturesHandler, getWistiaStreamHandler, sendTaskCompletionHandler, settingsHandler) {

        override fun track(meal: Meal, mealType: MealType, servings: Double, date: Date): Observable<Status> =
            Observable.empty()
    }
}
