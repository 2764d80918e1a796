/*
 * Subclasses build text from string resources, fixed text or other titles. They can nest, since
 * Formatted and Multi resolve the titles they hold with the same Context.
 */
package com.norrorex.bodysite.utils

import android.content.Context
import android.support.annotation.StringRes

import java.io.Serializable

/**
 * A text to show, resolved against a Context only when it is shown.
 */
sealed class Title : Serializable {
    abstract fun string(context: Context): String

    class Resource(@StringRes val id: Int) : Title() {
        override fun string(context: Context): String = context.getString(id)
    }

    class Formatted(@StringRes val id: Int, vararg val args: Any) : Title() {
        /**
         * Title arguments are resolved first and others pass unchanged, e.g. Formatted(id,
         * Text("Lunch"), 3) fills the format with "Lunch" and 3.
         */
        override fun string(context: Context): String = context.getString(id, *args.map { (it as? Title)?.string(context) ?: it }.toTypedArray())
    }

    class Text(val text: String) : Title() {
        override fun string(context: Context): String = text

        override fun toString(): String = text
    }

    class Multi(vararg val parts: Title) : Title() {
        override fun string(context: Context): String = parts.joinToString("") { it.string(context) }
    }

    companion object {
        val space: Title = Text(" ")
        val empty: Title = Text("")
    }
}
