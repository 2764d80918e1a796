/*
 * Drives a three-slot period navigator that starts on the current week. The center slot shows the
 * selected period, and the side slots show the previous and next periods. A side slot locks when
 * its period would start before minDateFrom or end after maxDateTo. Choosing a side slot moves the
 * period subject to that neighbour. Choosing the center shows a bottom sheet of period types and
 * replaces the value with Period.current of the chosen type. PeriodToStringConverter renders every
 * unlocked slot.
 */
package com.norrorex.bodysite.presentation.components.dateNavigation.period

import android.support.v4.app.FragmentActivity

import com.norrorex.bodysite.presentation.bottomSheet.ShowBottomSheet
import com.norrorex.bodysite.presentation.components.dateNavigation.DateNavigationElementPosition
import com.norrorex.bodysite.presentation.components.dateNavigation.DateNavigationModel
import com.norrorex.bodysite.presentation.components.dateNavigation.DateNavigationViewListener

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.util.Date

class PeriodSelector(private val minDateFrom: Date? = null,
                     private val maxDateTo: Date? = null): DateNavigationViewListener {

    private val converter = PeriodToStringConverter()

    val period: BehaviorSubject<Period> = BehaviorSubject.createDefault(Period.current(PeriodType.WEEK))

    override fun elementAtPosition(position: DateNavigationElementPosition): DateNavigationModel {
        val period = when (position) {
            DateNavigationElementPosition.CENTER -> this.period.value!!
            DateNavigationElementPosition.LEFT -> previous().let {
                val min = minDateFrom
                // Only the previous period's start is checked against the lower bound, and only
                // the next period's end against the upper bound.
                if (min != null && min > it.dateFrom) { return DateNavigationModel.Locked() }
                it
            }
            DateNavigationElementPosition.RIGHT -> next().let {
                val max = maxDateTo
                if (max != null && max < it.dateTo) { return DateNavigationModel.Locked() }
                it
            }
        }

        // The position is passed along because side slots are titled previous or next, while the
        // center uses the period type's own title.
        return this.converter.convert(position to period)
    }

    override fun elementSelectedAtPosition(position: DateNavigationElementPosition, activity: FragmentActivity?): Observable<Unit> {
        return when (position) {
            DateNavigationElementPosition.CENTER -> {
                // Without an activity there is no fragment manager to show the sheet, so the elvis
                // at the end returns an empty observable.
                activity?.let {
                    Observable.just(Unit)
                        .compose(ShowBottomSheet(fm = it.supportFragmentManager,
                            options = arrayOf(PeriodType.WEEK, PeriodType.MONTH, PeriodType.THREE_MONTHS, PeriodType.SIX_MONTHS, PeriodType.YEAR)))
                        .map { this.period.onNext(Period.current(it)) }
                }

            }
            DateNavigationElementPosition.LEFT -> {
                this.period.onNext(previous())
                Observable.just(Unit)
            }
            DateNavigationElementPosition.RIGHT -> {
                this.period.onNext(next())
                Observable.just(Unit)
            }
        } ?: Observable.empty()
    }

    private fun next() = this.period.value!!.next()
    private fun previous() = this.period.value!!.previous()
}
