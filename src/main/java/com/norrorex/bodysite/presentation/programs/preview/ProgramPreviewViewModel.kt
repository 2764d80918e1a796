/*
 * Backs a program preview screen by holding the chosen program, the loaded day content and the
 * selected day number in behavior subjects. Day changes become content requests, and each loaded
 * content is mapped into a list of plan elements for display. Clicks in the day list push a new
 * day, which loadContent's subscription turns into a fresh request. Screen actions save the
 * program's deployed state or start a copy, each tracked by the activity indicator, routed through
 * the error handler and kept in disposables.
 */
package com.norrorex.bodysite.presentation.programs.preview

import com.norrorex.bodysite.dal.models.program.ProgramContent
import com.norrorex.bodysite.dal.models.program.ProgramCopy
import com.norrorex.bodysite.dal.models.program.ProgramInfo
import com.norrorex.bodysite.dal.useCases.GetVimeoVideoPicturesHandler
import com.norrorex.bodysite.dal.useCases.GetWistiaStreamHandler
import com.norrorex.bodysite.dal.useCases.profile.GetAccountSettingsHandler
import com.norrorex.bodysite.dal.useCases.programs.GetProgramContent
import com.norrorex.bodysite.dal.useCases.programs.GetProgramContentHandler
import com.norrorex.bodysite.dal.useCases.programs.SaveProgram
import com.norrorex.bodysite.dal.useCases.programs.SaveProgramHandler
import com.norrorex.bodysite.dal.useCases.programs.SendTaskCompletionHandler
import com.norrorex.bodysite.dal.useCases.programs.StartCopyingProgram
import com.norrorex.bodysite.dal.useCases.programs.StartCopyingProgramHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.components.plan.PlanElement
import com.norrorex.bodysite.presentation.components.plan.PlanViewListener
import com.norrorex.bodysite.presentation.components.plan.converters.ProgramItemsToViewElementsConverter
import com.norrorex.bodysite.presentation.components.plan.items.PlanHeaderViewModel
import com.norrorex.bodysite.presentation.components.plan.items.ProgressViewModel
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.trackActivity
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class ProgramPreviewViewModel @Inject constructor(
    private val getContent: GetProgramContentHandler,
    private val saveProgram: SaveProgramHandler,
    private val errorHandler: BodySiteErrorHandler,
    private val startCopyingProgram: StartCopyingProgramHandler,
    val getVimeoVideoPicturesHandler: GetVimeoVideoPicturesHandler,
    val getWistiaStreamHandler: GetWistiaStreamHandler,
    val sendTaskCompletionHandler: SendTaskCompletionHandler,
    val settingsHandler: GetAccountSettingsHandler
): BodySiteViewModel(), ItemListener<Int> {

    /**
     * Receives the copy result after a CLONE action; it does nothing by default, so the screen
     * must assign it to react.
     */
    var onClone: ((ProgramCopy) -> Unit) = {}

    /**
     * Must hold a program with an id before loadContent is called, or nothing loads.
     */
    val program: BehaviorSubject<ProgramInfo> = BehaviorSubject.create()
    val content: BehaviorSubject<ProgramContent> = BehaviorSubject.create()
    /**
     * Starts at day 1, so the first load requests day 1 without any click.
     */
    val day: BehaviorSubject<Int> = BehaviorSubject.createDefault(1)

    /**
     * Reads program once at call time, so setting program later does not start loading; each call
     * adds another subscription to day.
     */
    fun loadContent(listener: PlanViewListener): Observable<List<PlanElement>> {
        program.value?.let { program ->
            program.id?.let { id ->
                day.distinctUntilChanged()
                    .switchMap {
                        // switchMap drops the pending request for the previous day when the day
                        // changes, so a slow response cannot overwrite newer content;
                        // distinctUntilChanged skips repeated clicks on the same day.
                        getContent.execute(GetProgramContent(id, it))
                            .trackActivity(getActivityIndicator())
                            .catchError(errorHandler)
                    }
                    .subscribe(content::onNext)
                    .addTo(disposables)

                // Because content is a BehaviorSubject, a new subscriber at once gets the last
                // loaded content.
                return content
                    .map {
                        val views = ProgramItemsToViewElementsConverter(listener)
                            .convert(it.items)
                            .toMutableList()

                        // The header goes first and progress, when present, goes last; for
                        // example, three items with progress give header, three items, progress:
                        // five elements.
                        views.add(0,
                            PlanElement.Header(PlanHeaderViewModel(
                                it.title,
                                it.dayTitle,
                                it.dayNumber,
                                it.provider,
                                it.files,
                                listener)))
                        it.progress?.let { progress ->
                            views.add(PlanElement.Progress(ProgressViewModel(progress, listener)))
                        }
                        views
                    }
            }
        }

        // Reached when program or its id is null.
        return Observable.empty()
    }

    fun onAction(action: ProgramPreviewActions) {
        // Other action values fall to the else branch and are ignored.
        when (action) {
            ProgramPreviewActions.AVAILABLE -> save(true)
            ProgramPreviewActions.UNAVAILABLE -> save(false)
            ProgramPreviewActions.CLONE -> cloneProgram()
            else -> {}
        }
    }

    /**
     * The clicked value is used as a day number.
     */
    override fun clicked(item: Int) {
        day.onNext(item)
    }

    private fun cloneProgram() {
        // Does nothing when no program is set.
        program.value?.let { program ->

            startCopyingProgram.execute(StartCopyingProgram(program.id))
                .trackActivity(getActivityIndicator())
                .catchError(errorHandler)
                .subscribe(onClone)
                .addTo(disposables)
        }
    }

    private fun save(isDeployed: Boolean) {
        this.program.value?.let { program ->
            saveProgram.execute(SaveProgram(program.id, isDeployed))
                .trackActivity(getActivityIndicator())
                .catchError(errorHandler)
                .subscribe{
                    // true maps to "deployed" and false to "design".
                    val status = when (isDeployed) {
                        true -> "deployed"
                        else -> "design"
                    }
                    // Changes the object already held in program, then re-emits it so subscribers
                    // see the new status.
                    program.status = status
                    this.program.onNext(program)
                }
                .addTo(disposables)
        }
    }
}
