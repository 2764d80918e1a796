/*
 * Reads an Add or Edit request from the intent, hands it to the view model and binds the screen.
 * The unit label follows the view model's unit. The date can be picked only when adding. The value
 * comes from a decimal input dialog, and save is enabled only while valueWasChanged says so. A
 * save click runs the view model's save, and once that emits, the screen returns RESULT_OK and
 * closes.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditActivityLog

import android.app.Activity
import com.norrorex.bodysite.R
import com.norrorex.bodysite.databinding.ActivityAddEditLogBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.configurators.SimpleNavigationToolbar
import com.norrorex.bodysite.utils.dialog.InputDialogVariants
import com.norrorex.bodysite.utils.dialog.OpenDatePicker
import com.norrorex.bodysite.utils.dialog.OpenInputDialog
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.addTo

/** Adds or edits a steps, sleep or custom-activity value; the date is picked when adding only. */
class AddEditActivityLogActivity : BodySiteActivity<AddEditActivityLogViewModel, ActivityAddEditLogBinding>(
        AddEditActivityLogViewModel::class.java, R.layout.activity_add_edit_log) {

    override fun onCreated() {
        // The extra is keyed by the data class's simple name; a missing extra or one of another
        // type makes this cast throw.
        val data = intent.getSerializableExtra(AddEditActivityLogData::class.java.simpleName) as AddEditActivityLogData
        viewModel.mode.onNext(data)
        viewBinding.toolbar.apply(SimpleNavigationToolbar(this)).addTo(disposables)
        // The title reads as edit or add, formatted with the activity type's title.
        viewBinding.toolbar.setTitle(Title.Formatted(
                if (data is AddEditActivityLogData.Edit) R.string.edit_formatted else R.string.plus_add_formatted, data.activityType.title))

        viewModel.activityUnit.subscribe { viewBinding.unitTextView.text = it.string(this) }.addTo(disposables)
        // Only a new log can move in time: the date button is wired for Add, and an edited log
        // keeps its date with its date text disabled.
        if (data is AddEditActivityLogData.Add) {
            // Each click opens a date picker seeded with the view model's current date, and the
            // picked date replaces it.
            viewBinding.dateButton.clicks()
                    .compose(OpenDatePicker(this, viewModel.date.value))
                    .subscribe(viewModel.date::onNext)
                    .addTo(disposables)
        } else {
            viewBinding.dateTextView.isEnabled = false
        }
        // Each click opens a decimal input dialog labelled with the activity title, and the typed
        // number becomes the view model's value.
        viewBinding.valueButton.clicks()
                .compose(OpenInputDialog(this, OpenInputDialog.Labels(data.activityType.title), InputDialogVariants.Decimal()))
                .subscribe(viewModel.value::onNext)
                .addTo(disposables)
        viewModel.valueWasChanged.subscribe(viewBinding.saveButton::setEnabled).addTo(disposables)
        // flatMap runs saveLog once per click, and the screen closes only when a save emits.
        viewBinding.saveButton.clicks()
                .flatMap { viewModel.saveLog() }
                .subscribe {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                .addTo(disposables)
    }
}
