/*
 * Shows a personal-info dialog and reports the result as one TaskAnswer.UserInfo through the
 * emitter given to configure, then completes the stream. Account settings load in the background.
 * They choose the display units and fill in the height, gender and birth date, and the fields are
 * enabled when that load completes. Height is shown in the account's units but is always emitted
 * in imperial. Cancelling completes the stream without sending a value.
 */
package com.norrorex.bodysite.utils.dialog

import android.content.Context
import android.widget.ArrayAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.customview.customView
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.Gender
import com.norrorex.bodysite.dal.models.Height
import com.norrorex.bodysite.dal.models.Units
import com.norrorex.bodysite.dal.models.program.task.TaskAnswer
import com.norrorex.bodysite.dal.useCases.profile.GetAccountSettings
import com.norrorex.bodysite.dal.useCases.profile.GetAccountSettingsHandler
import com.norrorex.bodysite.utils.Title
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.dialog_personal_info.*
import java.util.Calendar

class OpenUserInfoDialog<T: Any>(context: Context,
                                 private val title: Title,
                                 private val settingsHandler: GetAccountSettingsHandler) : AbstractMaterialDialog<T, TaskAnswer.UserInfo>(context) {


    override fun configure(dialog: MaterialDialog, observer: ObservableEmitter<TaskAnswer.UserInfo>) {
        val materialDialog = dialog
            .title(text = title.string(context))
            .customView(R.layout.dialog_personal_info)
            .onCancel { observer.onComplete() }

        val genders = Gender.values()

        val adapter = ArrayAdapter<String>(materialDialog.context, android.R.layout.simple_spinner_item, genders.map { it.title.string(materialDialog.context) })
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        materialDialog.spinner.adapter = adapter

        // Starts as METRIC and is replaced by the account's setting. The submit handler reads this
        // value when the button is clicked, so a submit before the settings arrive converts from
        // metric.
        var units = Units.METRIC
        settingsHandler.execute(GetAccountSettings(false)).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onNext = { settings ->
                settings.profile.settings.units?.let {
                    units = it
                }
                materialDialog.height.setHint(if (units == Units.IMPERIAL) R.string.height_hint_imperial else R.string.height_hint_metric)
                settings.profile.info?.let { info ->
                    materialDialog.height.setText(Height(info.height, Units.IMPERIAL).convert(units).value.toString())
                    // The spinner entries were built from Gender.values() in the same order, so
                    // the index of the stored gender selects its matching title.
                    materialDialog.spinner.setSelection(genders.indexOf(info.gender))
                    // Date of birth is stored as "month/day/year"
                    val dateParts = info.dateOfBirth.split("/")
                    // Date parts are passed as year, month, day in the order DatePicker.updateDate
                    // expects; its month is 0-based.
                    materialDialog.picker.updateDate(dateParts[2].toInt(), dateParts[0].toInt() - 1, dateParts[1].toInt())
                }
            },
            onError = {},
            onComplete = {
                listOf(materialDialog.height, materialDialog.spinner, materialDialog.picker).forEach {
                    // Enabling happens only in onComplete. An error goes to the empty onError, so
                    // the fields keep whatever state the layout gives them.
                    it.isEnabled = true
                }
            }
        )


        materialDialog.height.textChanges()
            .map { it.toString().toDoubleOrNull() != null }
            .subscribe(materialDialog.submit::setEnabled)

        materialDialog.submit.clicks()
            .subscribe {
                // The calendar starts from the current instant, so only the date fields come from
                // the picker and the time of day stays at now.
                val birth = Calendar.getInstance().let {
                    it.set(Calendar.DATE, materialDialog.picker.dayOfMonth)
                    it.set(Calendar.MONTH, materialDialog.picker.month)
                    it.set(Calendar.YEAR, materialDialog.picker.year)
                    it.time
                }

                // The entered number is read in the current units and converted to imperial, the
                // same units used to store the height when prefilling.
                val height = Height(materialDialog.height.text.toString().toDouble(), units).convert(Units.IMPERIAL).value

                observer.onNext(
                    TaskAnswer.UserInfo(
                        height,
                        birth,
                        genders[materialDialog.spinner.selectedItemPosition]
                    )
                )
                // Completing right after onNext means subscribers receive exactly one answer
                // before the stream ends.
                observer.onComplete()
                materialDialog.dismiss()
            }

    }

}
