/*
 * Maps each PatientTracking emission to six tile view models in a fixed order, all sharing one
 * click listener. A default array is emitted first, so the tiles show zero values before any
 * tracking data arrives.
 */
package com.norrorex.bodysite.presentation.tracking

import com.norrorex.bodysite.dal.models.Weight
import com.norrorex.bodysite.dal.models.activity.PatientTracking
import com.norrorex.bodysite.dal.models.activity.WaterUnit
import com.norrorex.bodysite.presentation.components.ActivityTileViewModel
import com.norrorex.bodysite.presentation.components.ItemListener
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class TrackingToTilesConverter(private val listener: ItemListener<ActivityTileViewModel>) :
    ObservableTransformer<PatientTracking, Array<ActivityTileViewModel>> {

    override fun apply(upstream: Observable<PatientTracking>): ObservableSource<Array<ActivityTileViewModel>> {
        return upstream.map {
            // it.water is wrapped as WaterUnit.Ounces and its glasses value goes to the water
            // tile; the Activity and Body tiles carry only the listener.
            arrayOf(
                ActivityTileViewModel.Food(it.calories, listener),
                ActivityTileViewModel.Water(WaterUnit.Ounces(it.water).glasses.value, listener),
                ActivityTileViewModel.Exercise(it.activityMinutes, listener),
                ActivityTileViewModel.Weight(Weight(it.weight, it.weightUnit), listener),
                ActivityTileViewModel.Activity(listener),
                ActivityTileViewModel.Body(listener)
            )
        }.startWith(createDefault())
    }

    private fun createDefault(): Array<ActivityTileViewModel> {
        // Food and water start at 0.0, exercise at 0 and weight at null, so the weight tile starts
        // with no value.
        return arrayOf(
            ActivityTileViewModel.Food(0.0, listener),
            ActivityTileViewModel.Water(0.0, listener),
            ActivityTileViewModel.Exercise(0, listener),
            ActivityTileViewModel.Weight(null, listener),
            ActivityTileViewModel.Activity(listener),
            ActivityTileViewModel.Body(listener)
        )
    }
}
