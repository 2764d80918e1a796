/*
 * Screen for adding a water log, or for editing one passed in the launching intent. Button clicks
 * become Rx streams whose results are pushed into the view model's date and value subjects, and
 * the view model reformats those subjects for the layout. In edit mode the date is locked and Save
 * is enabled from the view model's change flag. In both modes, a successful save returns RESULT_OK
 * and closes the screen.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditWaterLog

import android.app.Activity
import android.content.Intent
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.activity.Log
import com.norrorex.bodysite.dal.models.activity.WaterUnit
import com.norrorex.bodysite.databinding.ActivityAddEditWaterLogBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.configurators.SimpleNavigationToolbar
import com.norrorex.bodysite.utils.dialog.InputDialogVariants
import com.norrorex.bodysite.utils.dialog.OpenDatePicker
import com.norrorex.bodysite.utils.dialog.OpenInputDialog
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.addTo
import java.io.Serializable

class AddEditWaterLogActivity : BodySiteActivity<AddEditWaterLogViewModel, ActivityAddEditWaterLogBinding>(
        AddEditWaterLogViewModel::class.java,
        R.layout.activity_add_edit_water_log) {

    override fun onCreated() {
        viewBinding.toolbar
                .apply(SimpleNavigationToolbar(this))
                .addTo(disposables)

        // The caller must store the log under the class's simple name, "Log"; if that extra is
        // absent the screen runs in add mode.
        val key = Log::class.java.simpleName
        val log = if(intent.hasExtra(key))
            intent.getSerializableExtra(key) as Log
        else null

        if(log != null) {
            viewModel.date.onNext(log.date)
            // The stored value is always wrapped as ounces, whatever unit it was entered in.
            viewModel.value.onNext(WaterUnit.Ounces(log.value))
            // In edit mode the date cannot be changed, because the update path in the view model
            // ignores the date subject.
            viewBinding.dateButton.isClickable = false
            viewBinding.dateTextView.isEnabled = false
            // Save is enabled only from this flag in edit mode; add mode never binds the button's
            // enabled state.
            viewModel.valueWasChanged
                    .subscribe(viewBinding.saveButton::setEnabled)
                    .addTo(disposables)
        }
        else {
            viewBinding.dateButton
                    .clicks()
                    .compose(OpenDatePicker(this, viewModel.date.value))
                    .subscribe(viewModel.date::onNext)
                    .addTo(disposables)
        }

        viewBinding.toolbar.setTitle(Title.Resource(if(log != null) R.string.edit_water_log else R.string.add_water))

        viewBinding.unitsButton
                .clicks()
                .compose(OpenWaterUnitsChooser(supportFragmentManager))
                .compose(CombineWithCurrentValue(viewModel.value))
                .subscribe(viewModel.value::onNext)
                .addTo(disposables)

        viewBinding.valueButton
                .clicks()
                .compose(OpenInputDialog(this, OpenInputDialog.Labels(R.string.amount_of_water, R.string.enter_amount_of_water), InputDialogVariants.Decimal()))
                .compose(UpdateCurrentValue(viewModel.value))
                .subscribe(viewModel.value::onNext)
                .addTo(disposables)

        viewBinding.saveButton
                .clicks()
                .flatMap { viewModel.saveWaterLog(log) }
                .subscribe {
                    // Report a successful save to the caller and close the screen
                    val resultIntent = Intent()
                    // This resolves to "Boolean", the simple name of java.lang.Boolean; the caller
                    // must read the result under that key.
                    val key = Boolean::class.javaObjectType.simpleName
                    android.util.Log.d("Intent-put", key)
                    // Casting to Serializable selects the Serializable overload of putExtra.
                    resultIntent.putExtra(key, true as Serializable)
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
                .addTo(disposables)
    }
}
