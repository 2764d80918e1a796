/*
 * Screen for adding or editing a body log. It reads an AddEditBodyLogData from the intent and
 * pushes it into the view model, and it wires nothing at all when that extra is missing. The Add
 * branch lets the user pick a date. The Edit branch locks the date and ties the save button's
 * enabled state to valueWasChanged. The value button opens a dialog for the current body tracking,
 * and save runs saveLog, then returns RESULT_OK and closes. Every subscription is added to
 * disposables.
 */
package com.norrorex.bodysite.presentation.tracking.body.addEditBodyLog

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.norrorex.bodysite.R
import com.norrorex.bodysite.databinding.ActivityAddEditBodyLogBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.tracking.body.addEditBodyLog.converters.OpenBodyLogValueDialog
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.configurators.SimpleNavigationToolbar
import com.norrorex.bodysite.utils.dialog.OpenDatePicker
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import java.io.Serializable

class AddEditBodyLogActivity :
    BodySiteActivity<AddEditBodyLogViewModel, ActivityAddEditBodyLogBinding>(
        AddEditBodyLogViewModel::class.java,
        R.layout.activity_add_edit_body_log
    ) {

    override fun onCreated() {
        viewBinding.toolbar.apply(SimpleNavigationToolbar(this))
            .addTo(disposables)

        // The extra key is the class's simple name, "AddEditBodyLogData". An extra stored under
        // that key with another type makes the cast throw.
        AddEditBodyLogData::class.java.simpleName
            .let { key -> if (intent.hasExtra(key)) intent.getSerializableExtra(key) as AddEditBodyLogData else null }
            ?.let { data ->
                viewModel.mode.onNext(data)

                when (data) {
                    is AddEditBodyLogData.Add -> {
                        viewBinding.toolbar.setTitle(
                            Title.Formatted(
                                R.string.plus_add_formatted,
                                data.bodyTracking.name
                            )
                        )

                        // Each click opens a date picker, and the chosen date is sent to
                        // viewModel.date.
                        viewBinding.dateButton.clicks()
                            .compose(OpenDatePicker(this))
                            .subscribe(viewModel.date::onNext)
                            .addTo(disposables)
                    }
                    is AddEditBodyLogData.Edit ->{
                        viewBinding.toolbar.setTitle(
                            Title.Formatted(
                                R.string.edit_formatted,
                                data.bodyTracking.name
                            )
                        )
                        // Editing keeps the log's existing date, so both the text view and the
                        // button are disabled.
                        viewBinding.dateTextView.isEnabled = false
                        viewBinding.dateButton.isClickable = false

                        // In Edit mode, save is enabled only while valueWasChanged reports true.
                        // The Add branch does not touch the save button's enabled state here.
                        viewModel.valueWasChanged
                            .subscribe(viewBinding.saveButton::setEnabled)
                            .addTo(disposables)
                    }
                }

                viewModel.mode.map { it.bodyTracking.name }
                    .subscribe(viewBinding.metricNameTextView::setText)
                    .addTo(disposables)

                // withLatestFrom pairs each click with the latest bodyTracking from mode. A click
                // that arrives before mode has emitted is dropped.
                viewBinding.valueButton.clicks()
                    .withLatestFrom(viewModel.mode.map { it.bodyTracking })
                    .compose(OpenBodyLogValueDialog(this))
                    .subscribe(viewModel.value::onNext)
                    .addTo(disposables)

                // flatMap subscribes to a new saveLog() for every click.
                viewBinding.saveButton.clicks()
                    .flatMap { viewModel.saveLog() }
                    .subscribe {
                        // This runs for every value saveLog emits.
                        this.apply {
                            setResult(Activity.RESULT_OK, Intent().apply {
                                // The result key is the simple name of java.lang.Boolean,
                                // "Boolean", so the calling screen must read the extra under that
                                // same key.
                                val simpleName = java.lang.Boolean::class.java.simpleName

                                // Logs the key under the tag "Intent-put".
                                Log.d("Intent-put", simpleName)
                                putExtra(
                                    simpleName,
                                    true as Serializable
                                )
                            })
                            // setResult comes before finish so the result is attached when the
                            // activity closes.
                            finish()
                        }
                    }
                    .addTo(disposables)
            }
    }
}
