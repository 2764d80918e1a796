/*
 * Fetches the plans into a BehaviorSubject and maps each emission to title-and-description rows.
 * Nothing shows until reload is called. loadPrograms can be subscribed before or after that,
 * because the subject replays its latest list.
 */
package com.norrorex.bodysite.presentation.programs

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.program.ProgramInfo
import com.norrorex.bodysite.dal.useCases.programs.GetPrograms
import com.norrorex.bodysite.dal.useCases.programs.GetProgramsHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.components.textItem.TitleDescriptionItemViewModel
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.trackActivity
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class ProgramsViewModel @Inject constructor(
    private val getPrograms: GetProgramsHandler,
    private val errorHandler: BodySiteErrorHandler
) : BodySiteViewModel() {

    /**
     * Holds the latest plan list; each reload replaces it whole.
     */
    private val programs = BehaviorSubject.create<List<ProgramInfo>>()

    fun reload() {
        // Failures go to errorHandler, and the subscription is kept in disposables.
        getPrograms.execute(GetPrograms())
            .trackActivity(activityIndicator)
            .catchError(errorHandler)
            .subscribe(programs::onNext)
            .addTo(disposables)
    }

    /** A plan shows its name over whether patients can be enrolled in it (deployed) or not. */
    fun loadPrograms(listener: ItemListener<ProgramInfo>): Observable<List<TitleDescriptionItemViewModel<ProgramInfo>>> =
        programs.map { list ->
            list.map {
                // Only the exact status "deployed" shows the available text; any other status
                // shows the unavailable text.
                TitleDescriptionItemViewModel(it, Title.Text(it.name), Title.Resource(
                    if (it.status == "deployed") R.string.plan_status_available else R.string.plan_status_unavailable), listener)
            }
        }
}
