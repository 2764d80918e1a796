/*
 * Holds the survey list as selectable item view models; each click toggles flags and re-emits the
 * list, and selected maps every emission to an Optional of the first selected survey, or of null
 * when none is.
 */
package com.norrorex.bodysite.presentation.enrollNewPatient.surveyChooser

import com.norrorex.bodysite.dal.models.Survey
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.components.selectable.SelectableItemViewModel
import com.norrorex.bodysite.utils.Optional
import com.norrorex.bodysite.utils.extensions.using
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class SurveyChooserViewModel @Inject constructor() : BodySiteViewModel(), ItemListener<SelectableItemViewModel<Survey>> {

    val surveys = BehaviorSubject.create<List<SelectableItemViewModel<Survey>>>()

    val selected = surveys.map { list -> Optional(list.firstOrNull { it.isSelected }?.item) }

    fun setupList(parameters: SurveyChooserParameters) {
        parameters.apply {
            // Inside apply, surveys means the parameters' list, hence the qualified this for the
            // subject; an item starts selected when it equals selectedSurvey.value.
            this@SurveyChooserViewModel.surveys.onNext(surveys.map { SelectableItemViewModel(it, selectedSurvey.value == it, this@SurveyChooserViewModel) })
        }
    }


    override fun clicked(item: SelectableItemViewModel<Survey>) {

        val list = surveys.value ?: return

        // Clicking the currently selected item only clears the selection
        val previouslySelected = list.firstOrNull { it.isSelected }

        previouslySelected.using {
            isSelected = false
            isDirty = true
        }

        // Example: with A selected, clicking B clears A and selects B; clicking A again clears it,
        // and selected emits Optional(null).
        if (item != previouslySelected) item.apply {
            isSelected = true
            isDirty = true
        }

        // The same mutated list instance is pushed again so subscribers see the new flags.
        surveys.onNext(list)
    }
}
