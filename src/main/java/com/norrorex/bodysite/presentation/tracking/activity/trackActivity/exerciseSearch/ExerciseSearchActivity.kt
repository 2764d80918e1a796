/*
 * Search text flows into the view model's query, the filtered exercises fill the recycler view,
 * and load fetches the exercises once. A tap opens the exercise log screen in add mode with the
 * loaded user weight. An OK result from that screen is passed on with its data and closes this
 * one, while any other result keeps the search open.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity.exerciseSearch

import android.app.Activity
import android.content.Intent
import com.jakewharton.rxbinding2.widget.textChanges
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.activity.Activity as Exercise
import com.norrorex.bodysite.databinding.ActivitySearchBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditExerciseLog.AddEditExerciseLogActivity
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditExerciseLog.AddEditExerciseLogData
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.configurators.SimpleNavigationToolbar
import com.norrorex.bodysite.utils.recyclerView.RecyclerViewConfigurator
import io.reactivex.rxkotlin.addTo

/** Finds an exercise and opens its log screen; a saved log is handed back to the caller. */
class ExerciseSearchActivity : BodySiteActivity<ExerciseSearchViewModel, ActivitySearchBinding>(
        ExerciseSearchViewModel::class.java, R.layout.activity_search), ItemListener<Exercise> {

    override fun onCreated() {
        viewBinding.toolbar.apply(SimpleNavigationToolbar(this)).addTo(disposables)
        viewBinding.toolbar.setTitle(Title.Resource(R.string.exercise))
        // Every text change, including the current text sent on subscribe, replaces the query.
        viewBinding.searchEditText.textChanges().map { it.toString() }.subscribe(viewModel.query::onNext).addTo(disposables)
        viewBinding.recyclerView.apply(RecyclerViewConfigurator(viewModel.items(this), this)).addTo(disposables)
        viewModel.load()
    }

    override fun clicked(item: Exercise) {
        // Until the exercises have loaded there is no weight, so a tap does nothing.
        val weight = viewModel.exercises.value?.weight ?: return
        startActivityForResult(Intent(this, AddEditExerciseLogActivity::class.java)
                .putExtra(AddEditExerciseLogData::class.java.simpleName, AddEditExerciseLogData.Add(item, weight)), 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled log screen leaves the user on the search to pick again.
        if (resultCode != Activity.RESULT_OK) return
        setResult(resultCode, data)
        finish()
    }
}
