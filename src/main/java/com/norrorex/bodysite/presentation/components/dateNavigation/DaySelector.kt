/*
 * Drives a three-slot day navigator: the center slot shows the selected day, and the side slots
 * show the day before and the day after. A slot is locked when its day falls outside the optional
 * min and max dates. The selected day lives in the date subject. Choosing a side slot moves it by
 * one day, and choosing the center opens a date picker whose result replaces it. Labels are read
 * from the subject's latest value, so they reflect each new emission.
 */
package com.norrorex.bodysite.presentation.components.dateNavigation

import android.support.v4.app.FragmentActivity

import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.converters.DateToFriendlyNameConverter
import com.norrorex.bodysite.utils.converters.DateToStringConverter
import com.norrorex.bodysite.utils.converters.PositionToDateStringConveter
import com.norrorex.bodysite.utils.dialog.OpenDatePicker
import com.norrorex.bodysite.utils.extensions.byAdding

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.util.Calendar
import java.util.Date

class DaySelector(date: Date,
                  private val minDate: Date? = null,
                  private val maxDate: Date? = null) : DateNavigationViewListener {
    private val dateToStringConverter = DateToStringConverter()
    private val friendlyNameConverter = DateToFriendlyNameConverter()
    private val positionToDayConverter = PositionToDateStringConveter()

    /**
     * Created with a default so a value is present from the start, which the non-null asserts in
     * elementAtPosition and addDays rely on.
     */
    val date: BehaviorSubject<Date> = BehaviorSubject.createDefault(date)

    override fun elementAtPosition(position: DateNavigationElementPosition): DateNavigationModel {
        val dateAtPosition = when (position) {
            DateNavigationElementPosition.CENTER -> this.date.value!!
            DateNavigationElementPosition.LEFT -> addDays(-1)
            DateNavigationElementPosition.RIGHT -> addDays(1)
        }

        val max = maxDate
        // Only days strictly after maxDate or before minDate lock the slot, so a day equal to a
        // bound is still shown.
        if (max != null && dateAtPosition > max) { return DateNavigationModel.Locked() }
        val min = minDate
        if (min != null && dateAtPosition < min) { return DateNavigationModel.Locked() }

        val dateAsString = this.dateToStringConverter.convert(dateAtPosition)
        // A friendly name is used when the converter returns one; otherwise the label falls back
        // to a generic name for the slot's position.
        val dayName = this.friendlyNameConverter.convert(dateAtPosition)?:positionToDayConverter.convert(position)
        return DateNavigationModel.Element(dayName, Title.Text(dateAsString))
    }

    override fun elementSelectedAtPosition(position: DateNavigationElementPosition, activity: FragmentActivity?): Observable<Unit> {
        return when (position) {
            DateNavigationElementPosition.CENTER -> {
                // With no activity the let yields null, and the elvis below turns that into an
                // empty observable.
                activity?.let {
                    Observable.just(Unit)
                        .compose(OpenDatePicker(it))
                        .map { this.date.onNext(it) }
                }
            }
            DateNavigationElementPosition.LEFT -> {
                // Side selections update the subject at once and then emit a single Unit.
                this.date.onNext(addDays(-1))
                Observable.just(Unit)
            }
            DateNavigationElementPosition.RIGHT -> {
                this.date.onNext(addDays(1))
                Observable.just(Unit)
            }
        } ?: Observable.empty()
    }

    /**
     * Shifts the current day by whole calendar days; for example, -1 gives the previous day.
     */
    private fun addDays(days: Int) = this.date.value!!.byAdding(Calendar.DATE, days)
}
