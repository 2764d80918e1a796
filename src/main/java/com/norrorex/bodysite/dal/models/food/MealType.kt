/*
 * Four meal kinds as subclasses of a sealed type, each titled by a string resource. Equality and
 * hashing go by runtime class, so two separate Lunch() instances match in sets, maps and equals
 * checks.
 */
package com.norrorex.bodysite.dal.models.food

import android.support.annotation.StringRes

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled

import java.io.Serializable

/**
 * Instances of the same kind are equal.
 */
sealed class MealType(@StringRes name: Int) : Titled, Serializable {
    override val title: Title = Title.Resource(name)

    override fun equals(other: Any?) = other?.javaClass == javaClass

    override fun hashCode() = javaClass.hashCode()

    class Breakfast : MealType(R.string.breakfast)
    class Lunch : MealType(R.string.lunch)
    class Dinner : MealType(R.string.dinner)
    class Snack : MealType(R.string.snack)
}
