/*
 * Holds the macro being quick-added, rebuilds the list of layout elements whenever that macro
 * changes, and saves it through one of two use-case handlers. init must run first: it sets the
 * listener and seeds the macro subject, and its subscription then maps every macro value through
 * QuickAddConverter into layoutElements. save picks tracking a new macro when the id is null and
 * editing otherwise. It also shows progress through activityIndicator, sends errors to catchError
 * with errorHandler, and reports success to the listener.
 */
package com.norrorex.bodysite.presentation.tracking.food.quickAdd

import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.food.Macro
import com.norrorex.bodysite.dal.models.food.MealType
import com.norrorex.bodysite.dal.models.food.TrackedFoodsWrapper
import com.norrorex.bodysite.dal.useCases.food.EditMacro
import com.norrorex.bodysite.dal.useCases.food.EditMacroHandler
import com.norrorex.bodysite.dal.useCases.food.TrackMacro
import com.norrorex.bodysite.dal.useCases.food.TrackMacroHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.bottomButton.BottomButton
import com.norrorex.bodysite.presentation.components.tracking.food.quickAdd.QuickAddElement
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.recyclerView.Layout
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class QuickAddViewModel @Inject constructor(
        private val trackMacroHandler: TrackMacroHandler,
        private val editMacroHandler: EditMacroHandler,
        private val errorHandler: BodySiteErrorHandler
) : BodySiteViewModel() {

    val macro = BehaviorSubject.create<Macro>()
    val layoutElements = BehaviorSubject.create<List<QuickAddElement>>()
    lateinit var listener: QuickAddListener
    /**
     * Built at construction, so a click runs save() on this instance; save() returns early while
     * macro has no value, so a click before init does nothing.
     */
    var bottomButton: BottomButton = BottomButton.Save { save() }

    // region Init
    fun init(parameterMacro: Macro, listener: QuickAddListener) {
        this.listener = listener
        macro.onNext(parameterMacro)

        // Since macro already holds parameterMacro, this subscription emits once right away and
        // again on every later onNext; each init call adds another subscription.
        macro
                .subscribe {
                    layoutElements.onNext(QuickAddConverter(listener).convert(it))
                }
                .addTo(disposables)
    }
    // endregion

    // region Save
    fun save() {
        val macroToSave = macro.value ?: return

        // Zero or negative calories stop the save before any handler runs; for example, calories 0
        // shows the error and nothing is stored.
        if (macroToSave.calories <= 0) {
            listener.showCalorieMissingError()
            return
        }

        // A null id means the macro was never stored, so it is tracked as new; otherwise it is
        // edited. The two branches emit different types, and the emitted value is ignored below.
        val observable = (if (macroToSave.id == null) saveNewMacro(macroToSave) else editExistingMacro(macroToSave))
                .trackActivity(activityIndicator)
                .catchError(errorHandler)

        observable
                .subscribe {
                    // Reports the macro as it was when save() began, not anything the handler
                    // returned, and runs once per emission.
                    listener.onSaved(macroToSave)
                }
                .addTo(disposables)
    }
    // endregion

    // region RecyclerView
    fun getBottomSheetActions(): Array<Layout> {
        // Always four entries, in this fixed order: breakfast, lunch, dinner, snack.
        return arrayOf(
                BottomSheetMealTypeViewModel(MealType.Breakfast()),
                BottomSheetMealTypeViewModel(MealType.Lunch()),
                BottomSheetMealTypeViewModel(MealType.Dinner()),
                BottomSheetMealTypeViewModel(MealType.Snack())
        )
    }
    // endregion

    // region Private methods
    private fun saveNewMacro(macro: Macro): Observable<TrackedFoodsWrapper> {
        return trackMacroHandler.execute(TrackMacro(macro))
    }

    private fun editExistingMacro(macro: Macro): Observable<Status> {
        return editMacroHandler.execute(EditMacro(macro))
    }
    // endregion
}
