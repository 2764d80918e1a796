package com.norrorex.bodysite.utils.dialog

import android.app.DatePickerDialog
import android.content.Context

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

import java.util.Calendar
import java.util.Date

/**
 * Opens a date picker at date (today when null), limited to minDate..maxDate when given, for each
 * upstream value; emits the picked day, with the time of day of date, or nothing on cancel.
 */
class OpenDatePicker<T>(
        private val context: Context,
        private val date: Date? = null,
        private val minDate: Date? = null,
        private val maxDate: Date? = null
) : ObservableTransformer<T, Date> {

    override fun apply(upstream: Observable<T>): ObservableSource<Date> = upstream.flatMap {
        Observable.create<Date> { emitter ->
            val calendar = Calendar.getInstance().apply { date?.let { time = it } }
            val dialog = DatePickerDialog(context, { _, year, month, day ->
                calendar.set(year, month, day)
                emitter.onNext(calendar.time)
                emitter.onComplete()
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            minDate?.let { dialog.datePicker.minDate = it.time }
            maxDate?.let { dialog.datePicker.maxDate = it.time }
            dialog.setOnCancelListener { emitter.onComplete() }
            emitter.setCancellable { dialog.dismiss() }
            dialog.show()
        }
    }
}
