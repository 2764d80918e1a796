/*
 * Connects the add/edit exercise log screen to its view model. It reads the mode from the
 * launching intent and pushes it into the view model. It then binds buttons and dialogs to view
 * model subjects, and binds view model streams back to enabled states and the star icon. Saving,
 * or leaving once the view model reports an updated activity, returns RESULT_OK with an extra
 * keyed by the result class's simple name. Every subscription goes into disposables.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditExerciseLog

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.norrorex.bodysite.R
import com.norrorex.bodysite.databinding.ActivityAddEditExerciseLogBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.utils.converters.BoolToStarDrawableConverter
import com.norrorex.bodysite.utils.dialog.InputDialogVariants
import com.norrorex.bodysite.utils.dialog.OpenDatePicker
import com.norrorex.bodysite.utils.dialog.OpenInputDialog
import com.norrorex.bodysite.utils.extensions.map
import com.norrorex.bodysite.utils.extensions.toggle
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.addTo

class AddEditExerciseLogActivity : BodySiteActivity<AddEditExerciseLogViewModel, ActivityAddEditExerciseLogBinding>(AddEditExerciseLogViewModel::class.java, R.layout.activity_add_edit_exercise_log) {

    /**
     * Runs only when the intent carries the extra. If it is missing, the method returns before any
     * binding is made, including the toolbar back button.
     */
    override fun onCreated() {
        // The extra's key is the data class's simple name, so the launching side must put it under
        // the same key.
        val intentKey = AddEditExerciseLogData::class.java.simpleName
        val data =
              when {
                  intent.hasExtra(intentKey) -> intent.getSerializableExtra(intentKey) as AddEditExerciseLogData
                  else -> null
              } ?: return
        // The mode is pushed first, before any of the bindings below are created.
        viewModel.mode.onNext(data)

        // The toolbar back button goes through onBackPressed, so it returns the same result as the
        // system back.
        viewBinding.backButton
                .clicks()
                .subscribe { onBackPressed() }
                .addTo(disposables)

        // The date text view is enabled or disabled as allowChangeDate emits.
        viewModel.allowChangeDate
                .subscribe(viewBinding.dateTextView::setEnabled)
                .addTo(disposables)

        viewBinding.favoriteButton
                .clicks()
                .subscribe {
                    // Each tap calls toggle on isFavorite. The star icon subscription below reacts
                    // to that same subject.
                    viewModel.isFavorite.toggle()
                }
                .addTo(disposables)

        viewModel.isFavorite
                .map(BoolToStarDrawableConverter())
                .subscribe(viewBinding.favoriteButton::setImageResource)
                .addTo(disposables)

        // The save button's enabled state follows each emission of valueChanged.
        viewModel.valueChanged
                .subscribe(viewBinding.saveButton::setEnabled)
                .addTo(disposables)

        // The date picker is bound only in Add mode. In Edit mode, taps on dateButton have no
        // subscription, so the date cannot be changed from this screen.
        if (data is AddEditExerciseLogData.Add) {
            viewBinding.dateButton
                    .clicks()
                    .compose(OpenDatePicker(this))
                    .subscribe(viewModel.date::onNext)
                    .addTo(disposables)
        }

        // Minutes go straight into the view model's subject, while weight goes through
        // updateWeight.
        viewBinding.minutesButton
                .clicks()
                .compose(
                        OpenInputDialog(
                                this,
                                OpenInputDialog.Labels(
                                        R.string.minutes,
                                        R.string.how_many_minutes
                                ),
                                InputDialogVariants.Integer(3)
                        )
                )
                .subscribe(viewModel.minutes::onNext)
                .addTo(disposables)

        viewBinding.weightButton
                .clicks()
                .compose(
                        OpenInputDialog(
                                this,
                                OpenInputDialog.Labels(
                                        R.string.weight,
                                        R.string.enter_your_weight
                                ),
                                InputDialogVariants.Decimal(3, 2)
                        )
                )
                .subscribe(viewModel::updateWeight)
                .addTo(disposables)

        // Called once per creation, after the favorite bindings above are in place.
        viewModel.subscribeForFavoriteChanges()

        // Each save click starts a saveLog stream. Any emission from it sets RESULT_OK with
        // LogAddedOrUpdated and finishes, whatever Status value arrives.
        viewBinding.saveButton
                .clicks()
                .flatMap { viewModel.saveLog() }
                .subscribe {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        val key = AddEditExerciseLogResult::class.java.simpleName
                        Log.d("Intent-put", key)
                        putExtra(
                                key,
                                AddEditExerciseLogResult.LogAddedOrUpdated()
                        )
                    })
                    finish()
                }
                .addTo(disposables)
    }

    /**
     * If the view model returns an updated activity, it goes back under the same key a save uses
     * and the screen finishes. On null, normal back handling runs and this method sets no result.
     */
    override fun onBackPressed() {
        viewModel.getUpdatedActivity()?.let {
            setResult(Activity.RESULT_OK, Intent().apply {
                val key = AddEditExerciseLogResult::class.java.simpleName
                Log.d("Intent-put", key)
                putExtra(
                        key,
                        it
                )
            })
            finish()
        } ?: super.onBackPressed()
    }
}
