/*
 * Six trackable kinds, each titled by a string resource and Serializable.
 */
package com.norrorex.bodysite.presentation.main

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import java.io.Serializable

/**
 * The patient's "+" menu: what can be tracked from the main screen.
 */
sealed class SubmenuItem(override val title: Title) : Titled, Serializable {
    class Food : SubmenuItem(Title.Resource(R.string.food))
    class Water : SubmenuItem(Title.Resource(R.string.water))
    class Exercise : SubmenuItem(Title.Resource(R.string.exercise))
    class Activity : SubmenuItem(Title.Resource(R.string.activity))
    class Weight : SubmenuItem(Title.Resource(R.string.weight))
    class Body : SubmenuItem(Title.Resource(R.string.body))

    companion object {
        /**
         * A getter, so each read builds new instances. The classes keep default equality, so
         * compare items by type, not with equals.
         */
        val all: List<SubmenuItem> get() = listOf(Food(), Water(), Exercise(), Activity(), Weight(), Body())
    }
}
