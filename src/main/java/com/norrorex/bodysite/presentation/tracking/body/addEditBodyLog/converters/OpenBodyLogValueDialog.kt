/*
 * Turns each incoming pair into a user-entered metric value by opening an input dialog for the
 * pair's BodyMetric and ignores the pair's first element. The metric id picks the dialog. Blood
 * pressure gets a text dialog whose text is parsed by StringToPressureValue. Any other metric gets
 * a decimal dialog whose number is wrapped as MetricValue.Decimal.
 */
package com.norrorex.bodysite.presentation.tracking.body.addEditBodyLog.converters

import android.content.Context
import com.norrorex.bodysite.dal.models.body.BodyMetric
import com.norrorex.bodysite.dal.models.body.MetricValue
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.dialog.InputDialogVariants
import com.norrorex.bodysite.utils.dialog.OpenInputDialog
import com.norrorex.bodysite.utils.extensions.map
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class OpenBodyLogValueDialog(private val context: Context) : ObservableTransformer<Pair<*, BodyMetric>, MetricValue> {

    override fun apply(upstream: Observable<Pair<*, BodyMetric>>): ObservableSource<MetricValue> {

        return upstream
                .map { it.second }
                .flatMap {
                    val title = it.title

                    // Blood pressure is entered as free text of digits and '/'
                    if (it.id == BodyMetric.BLOOD_PRESSURE_ID) {
                        Observable.just(Unit)
                                .compose(OpenInputDialog(context, OpenInputDialog.Labels(title), BloodPressureInputConfigurator()))
                                .map(StringToPressureValue())
                    } else {
                        Observable.just(Unit)
                                .compose(OpenInputDialog(context,OpenInputDialog.Labels(title, Title.space), InputDialogVariants.Decimal(5,2)))
                                .map { MetricValue.Decimal(it) }
                    }
                }
    }

}
