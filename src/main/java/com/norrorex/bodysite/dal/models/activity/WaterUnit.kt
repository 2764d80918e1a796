/*
 * Models a water amount in ounces or glasses; each subclass converts to the other through an
 * eight-ounce glass and returns itself for its own unit.
 */
package com.norrorex.bodysite.dal.models.activity

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled

sealed class WaterUnit(val value: Double) : Titled {
    abstract val ounces: Ounces
    abstract val glasses: Glasses

    /**
     * Keeps the unit but replaces the amount.
     */
    abstract fun withValue(value: Double): WaterUnit

    class Ounces(value: Double) : WaterUnit(value) {
        override val title: Title = Title.Resource(R.string.ounces)
        override val glasses: Glasses
            get() = Glasses(value / OUNCES_IN_ONE_GLASS)
        override val ounces: Ounces
            get() = this

        override fun withValue(value: Double): Ounces = Ounces(value)
    }

    class Glasses(value: Double) : WaterUnit(value) {
        override val title: Title = Title.Resource(R.string.glasses)
        override val ounces: Ounces
            get() = Ounces(value * OUNCES_IN_ONE_GLASS)
        override val glasses: Glasses
            get() = this

        override fun withValue(value: Double): Glasses = Glasses(value)
    }

    companion object {
        const val OUNCES_IN_ONE_GLASS = 8.0
    }
}
