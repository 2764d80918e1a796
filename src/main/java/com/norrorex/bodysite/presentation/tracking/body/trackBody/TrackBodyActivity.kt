/*
 * Shows one body metric's tracking. The view model gets the patient and metric and loads logs, and
 * showPeriodLogs wires period navigation, the log list, deleting a log at a position and
 * confirming that delete. Taps and header actions open the add/edit log screen, a goal dialog, or
 * a sheet to set the goal or remove all logs. An OK result from the log screen reloads the
 * tracking.
 */
package com.norrorex.bodysite.presentation.tracking.body.trackBody

import android.app.Activity
import android.content.Intent
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.body.BodyLog
import com.norrorex.bodysite.databinding.ActivityTrackBodyBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.components.showPeriodLogs
import com.norrorex.bodysite.presentation.bottomSheet.ShowBottomSheet
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.models.LogsActions
import com.norrorex.bodysite.presentation.tracking.body.addEditBodyLog.AddEditBodyLogActivity
import com.norrorex.bodysite.presentation.tracking.body.addEditBodyLog.AddEditBodyLogData
import com.norrorex.bodysite.utils.Optional
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.configurators.SimpleNavigationToolbar
import com.norrorex.bodysite.utils.dialog.InputDialogVariants
import com.norrorex.bodysite.utils.dialog.OpenInputDialog
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

/** A metric's chart, goal and logs over a period; logs are swiped away or tapped to edit. */
class TrackBodyActivity : BodySiteActivity<TrackBodyViewModel, ActivityTrackBodyBinding>(
        TrackBodyViewModel::class.java, R.layout.activity_track_body), TrackBodyListener {

    /**
     * Set in onCreated; clicked and addLogs read it, so they must not run before that.
     */
    private lateinit var data: TrackBodyData

    override fun onCreated() {
        data = intent.getSerializableExtra(TrackBodyData::class.java.simpleName) as TrackBodyData
        viewBinding.toolbar.apply(SimpleNavigationToolbar(this)).addTo(disposables)
        viewBinding.toolbar.setTitle(data.metric.title)

        // The patient and metric are pushed into the view model before loadLogs is called.
        viewModel.patientId.onNext(Optional(data.patientId))
        viewModel.metric.onNext(data.metric)
        viewModel.loadLogs(this)

        showPeriodLogs(viewModel.periodSelector, viewBinding.recyclerView, viewModel.elements,
                viewModel::deleteLocalLogAtPosition, viewModel::confirmDelete).addTo(disposables)
    }

    override fun clicked(item: BodyLog) {
        // Nothing opens until the tracking has loaded, since Edit needs it.
        viewModel.bodyTracking.value?.let { open(AddEditBodyLogData.Edit(it, item)) }
    }

    override fun addLogs() {
        viewModel.bodyTracking.value?.let { open(AddEditBodyLogData.Add(it, data.patientId)) }
    }

    override fun showMore() {
        // The sheet opens at once; any choice other than SET_GOAL removes all logs.
        Observable.just<Any>(Unit)
                .compose(ShowBottomSheet(supportFragmentManager, LogsActions.SET_GOAL, LogsActions.REMOVE_ALL_LOGS))
                .subscribe { if (it == LogsActions.SET_GOAL) onGoalClick() else viewModel.removeAllLogs() }
                .addTo(disposables)
    }

    override fun onGoalClick() {
        // The dialog opens at once, and a typed decimal is saved as the goal.
        Observable.just(Unit)
                .compose(OpenInputDialog(this, OpenInputDialog.Labels(R.string.goal_set), InputDialogVariants.Decimal()))
                .subscribe(viewModel::saveGoal)
                .addTo(disposables)
    }

    private fun open(data: AddEditBodyLogData) {
        // Request code 1 is used for both add and edit.
        startActivityForResult(Intent(this, AddEditBodyLogActivity::class.java).putExtra(AddEditBodyLogData::class.java.simpleName, data), 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result reloads, whatever the request code.
        if (resultCode == Activity.RESULT_OK) viewModel.reload()
    }
}
