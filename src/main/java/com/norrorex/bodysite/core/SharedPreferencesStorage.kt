/*
 * Keeps an email and a color string in a private preferences file and holds a copy of each in
 * memory. Both are read once when the object is built. Each assignment queues a disk write and
 * then updates the field, so later reads come from memory.
 */
package com.norrorex.bodysite.core

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class SharedPreferencesStorage @Inject constructor(
    context: Context
) {

    companion object {
        private const val EMAIL = "EMAIL"
        private const val COLOR = "COLOR"
    }

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            "SharedPreferencesStorage", Context.MODE_PRIVATE)

    var email: String? = sharedPreferences.getString(EMAIL, null)
        set(value) {
            // apply() writes in the background, so the field already holds the new value before
            // the write finishes; passing null removes the key.
            sharedPreferences.edit().putString(EMAIL, value).apply()
            field = value
        }

    var color: String? = sharedPreferences.getString(COLOR, null)
        set(value) {
            sharedPreferences.edit().putString(COLOR, value).apply()
            field = value
        }
}
