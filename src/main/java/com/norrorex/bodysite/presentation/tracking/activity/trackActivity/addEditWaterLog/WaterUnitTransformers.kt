/*
 * Rx transformers for the water screen. A click opens a units sheet, the picked unit gets the
 * current amount converted into it, and a typed amount replaces the amount in the current unit;
 * the current amount lives in a BehaviorSubject shared by the last two.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditWaterLog

import android.support.v4.app.FragmentManager
import com.norrorex.bodysite.dal.models.activity.WaterUnit
import com.norrorex.bodysite.presentation.bottomSheet.ShowBottomSheet
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.BehaviorSubject

/** Each click offers the water units and emits the one picked. */
class OpenWaterUnitsChooser(private val fm: FragmentManager) : ObservableTransformer<Any, WaterUnit> {
    /**
     * The zero amounts only mark which unit each sheet entry stands for.
     */
    override fun apply(upstream: Observable<Any>): ObservableSource<WaterUnit> =
            upstream.compose(ShowBottomSheet<WaterUnit>(fm, WaterUnit.Ounces(0.0), WaterUnit.Glasses(0.0)))
}

/** The current amount in the picked unit. */
class CombineWithCurrentValue(private val current: BehaviorSubject<WaterUnit>) : ObservableTransformer<WaterUnit, WaterUnit> {
    /**
     * withLatestFrom drops picks made before current holds a value; picking Glasses returns the
     * current amount as glasses, and any other unit returns it as ounces.
     */
    override fun apply(upstream: Observable<WaterUnit>): ObservableSource<WaterUnit> =
            upstream.withLatestFrom(current, io.reactivex.functions.BiFunction { unit, value -> if (unit is WaterUnit.Glasses) value.glasses else value.ounces })
}

/** An amount typed in, in the current unit. */
class UpdateCurrentValue(private val current: BehaviorSubject<WaterUnit>) : ObservableTransformer<Double, WaterUnit> {
    /**
     * withValue keeps the current unit and swaps in the typed amount, so 2.0 typed while in
     * glasses gives glasses of 2.0.
     */
    override fun apply(upstream: Observable<Double>): ObservableSource<WaterUnit> =
            upstream.withLatestFrom(current, io.reactivex.functions.BiFunction { amount, value -> value.withValue(amount) })
}
