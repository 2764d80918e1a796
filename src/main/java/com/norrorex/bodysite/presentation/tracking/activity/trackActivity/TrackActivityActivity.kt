/*
 * Shows one activity type's logs for a selected period and routes adds and edits to the matching
 * editor screens. onCreated reads TrackActivityData and feeds the patient id and activity type to
 * the view model, then starts loading before wiring the period list. Every editor is started for a
 * result under one request code. An OK result triggers a reload, after any exercise result is
 * first passed to the view model. The more menu offers removing all logs and then reloads.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity

import android.app.Activity
import android.content.Intent
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.Units
import com.norrorex.bodysite.dal.models.Weight
import com.norrorex.bodysite.dal.models.activity.Activity as Exercise
import com.norrorex.bodysite.dal.models.activity.ActivityLog
import com.norrorex.bodysite.dal.models.activity.Log
import com.norrorex.bodysite.databinding.ActivityTrackActivityBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.components.showPeriodLogs
import com.norrorex.bodysite.presentation.bottomSheet.ShowBottomSheet
import com.norrorex.bodysite.presentation.tracking.activity.activityChooser.ActivityType
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditActivityLog.AddEditActivityLogActivity
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditActivityLog.AddEditActivityLogData
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditExerciseLog.AddEditExerciseLogActivity
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditExerciseLog.AddEditExerciseLogData
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditExerciseLog.AddEditExerciseLogResult
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditWaterLog.AddEditWaterLogActivity
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.exerciseSearch.ExerciseSearchActivity
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.models.LogItem
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.models.LogsActions
import com.norrorex.bodysite.utils.Optional
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.configurators.SimpleNavigationToolbar
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.io.Serializable

/** An activity's logs over a period: chart, header and rows; rows are swiped away, tapped to edit. */
class TrackActivityActivity : BodySiteActivity<TrackActivityViewModel, ActivityTrackActivityBinding>(
        TrackActivityViewModel::class.java, R.layout.activity_track_activity), TrackActivityListener {

    /**
     * Set at the start of onCreated; clicked, addLogs and onActivityResult read it, so they rely
     * on onCreated having run.
     */
    private lateinit var data: TrackActivityData

    override fun onCreated() {
        data = intent.getSerializableExtra(TrackActivityData::class.java.simpleName) as TrackActivityData
        viewBinding.toolbar.apply(SimpleNavigationToolbar(this)).addTo(disposables)
        viewBinding.toolbar.setTitle(data.activityType.title)

        // Optional lets a null patient id pass through the subject, since RxJava 2 subjects do not
        // accept null.
        viewModel.patientId.onNext(Optional(data.patientId))
        viewModel.activityType.onNext(data.activityType)
        // The patient and the type are in place before loading starts.
        viewModel.loadLogs(this)

        // Two delete callbacks are passed: one removes a row locally by position, the other
        // confirms the delete.
        showPeriodLogs(viewModel.periodSelector, viewBinding.recyclerView, viewModel.items,
                viewModel::deleteLocalLogAtPosition, viewModel::confirmDelete).addTo(disposables)
    }

    override fun clicked(item: LogItem) {
        val log = item.log
        // Water passes its raw log. Exercise wraps its log with an Exercise built from the log's
        // id and title, plus its weight in kilograms. Steps, sleep and custom logs pass the log
        // with this screen's activity type.
        when (log) {
            is ActivityLog.Water -> open<AddEditWaterLogActivity>(Log::class.java.simpleName, log.log)
            is ActivityLog.Exercise -> open<AddEditExerciseLogActivity>(AddEditExerciseLogData::class.java.simpleName,
                    AddEditExerciseLogData.Edit(log.log, Exercise(log.log.activityId, log.log.activityTitle, null, 0.0),
                            Weight(log.log.weightKg, Units.METRIC)))
            is ActivityLog.Steps -> open<AddEditActivityLogActivity>(AddEditActivityLogData::class.java.simpleName, AddEditActivityLogData.Edit(log.log, data.activityType))
            is ActivityLog.Sleep -> open<AddEditActivityLogActivity>(AddEditActivityLogData::class.java.simpleName, AddEditActivityLogData.Edit(log.log, data.activityType))
            is ActivityLog.Custom -> open<AddEditActivityLogActivity>(AddEditActivityLogData::class.java.simpleName, AddEditActivityLogData.Edit(log.log, data.activityType))
        }
    }

    override fun addLogs() {
        // Water and exercise open with no extra, and exercise goes to search first; every other
        // type opens the general editor in Add mode.
        when (data.activityType) {
            is ActivityType.Water -> open<AddEditWaterLogActivity>(null, null)
            is ActivityType.Exercise -> open<ExerciseSearchActivity>(null, null)
            else -> open<AddEditActivityLogActivity>(AddEditActivityLogData::class.java.simpleName, AddEditActivityLogData.Add(data.activityType))
        }
    }

    override fun showMore() {
        Observable.just<Any>(Unit)
                .compose(ShowBottomSheet(supportFragmentManager, LogsActions.REMOVE_ALL_LOGS))
                .flatMap { viewModel.removeAllLogs()?.take(1) ?: Observable.empty() }
                .subscribe { viewModel.reload() }
                .addTo(disposables)
    }

    /**
     * reified lets A's class be used at runtime. A null key adds no extra. Every editor shares
     * REQUEST_LOG.
     */
    private inline fun <reified A : Activity> open(key: String?, extra: Serializable?) {
        startActivityForResult(Intent(this, A::class.java).apply { key?.let { putExtra(it, extra) } }, REQUEST_LOG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for REQUEST_LOG goes on; a cancel or any other request changes
        // nothing.
        if (requestCode != REQUEST_LOG || resultCode != Activity.RESULT_OK) return
        // Only an exercise editor result goes to the view model first. Any other OK result, or a
        // missing extra, goes straight to reload through just(true).
        val result = data?.getSerializableExtra(AddEditExerciseLogResult::class.java.simpleName) as? AddEditExerciseLogResult
        (result?.let { viewModel.handleActivityResult(it) } ?: Observable.just(true))
                .subscribe { viewModel.reload() }
                .addTo(disposables)
    }

    companion object {
        /**
         * The one request code used for every editor opened here.
         */
        private const val REQUEST_LOG = 1
    }
}
