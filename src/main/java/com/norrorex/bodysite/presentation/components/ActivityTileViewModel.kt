/*
 * Describes the fixed set of activity tiles, each pairing an icon, a title resource and a
 * description built from Title pieces. Every tile passes itself to its listener when clicked, so
 * one listener can tell the tiles apart by subclass.
 */
package com.norrorex.bodysite.presentation.components

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.view.View

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Title

/**
 * The private constructor limits the tile kinds to the subclasses declared here, and description
 * defaults to Title.empty.
 */
sealed class ActivityTileViewModel private constructor(
        @DrawableRes val icon: Int,
        @StringRes val title: Int,
        val listener: ItemListener<ActivityTileViewModel>,
        val description: Title = Title.empty
) {

    fun onClick(view: View) = listener.clicked(this)

    /**
     * toInt cuts the calories to a whole number, so 1234.9 shows as 1234.
     */
    class Food(eatenCalories: Double, listener: ItemListener<in ActivityTileViewModel>): ActivityTileViewModel(
            R.drawable.ic_food,
            R.string.food,
            listener,
            Title.Multi(Title.Resource(R.string.eaten), Title.Text(": ${eatenCalories.toInt()} "), Title.Resource(R.string.calories))
    )
    /**
     * The glass count is printed as a Double, so 2 glasses shows as 2.0.
     */
    class Water(drankGlasses: Double, listener: ItemListener<in ActivityTileViewModel>): ActivityTileViewModel(
            R.drawable.ic_water,
            R.string.water,
            listener,
            Title.Multi(Title.Resource(R.string.drank), Title.Text(": $drankGlasses "), Title.Resource(R.string.glasses))
    )
    class Exercise(minutes: Int, listener: ItemListener<in ActivityTileViewModel>): ActivityTileViewModel(
            R.drawable.ic_exercise,
            R.string.exercise,
            listener,
            Title.Multi(Title.Resource(R.string.done), Title.Text(": $minutes "), Title.Resource(R.string.minutes_min))
    )
    /**
     * A null weight leaves the description empty; otherwise the weight's own title is shown.
     */
    class Weight(weight: com.norrorex.bodysite.dal.models.Weight?, listener: ItemListener<in ActivityTileViewModel>): ActivityTileViewModel(
            R.drawable.ic_weight,
            R.string.weight,
            listener,
            weight?.title ?: Title.empty
    )
    /**
     * Activity and Body tiles have no description.
     */
    class Activity(listener: ItemListener<in ActivityTileViewModel>): ActivityTileViewModel(
            R.drawable.ic_activity,
            R.string.track_activity,
            listener
    )
    class Body(listener: ItemListener<in ActivityTileViewModel>): ActivityTileViewModel(
            R.drawable.ic_body,
            R.string.track_body,
            listener
    )
}
