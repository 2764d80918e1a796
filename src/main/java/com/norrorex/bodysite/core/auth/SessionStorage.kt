/*
 * Persists one Session as three private preference strings, restored when the singleton is built;
 * NetworkModule's interceptor reads it per request.
 */
package com.norrorex.bodysite.core.auth

import android.content.Context

import com.norrorex.bodysite.dal.models.AccountType

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The logged-in user's session, kept across restarts.
 */
@Singleton
class SessionStorage @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences("SessionStorage", Context.MODE_PRIVATE)

    /**
     * A stored token implies the other two keys were saved with it; a missing one throws on !!, as
     * does an account type name that AccountType doesn't have.
     */
    var session: Session? = preferences.getString(TOKEN, null)?.let { token ->
        Session(token, preferences.getString(USER_ID, null)!!, AccountType.valueOf(preferences.getString(ACCOUNT_TYPE, null)!!))
    }
        set(value) {
            // Null values remove all three keys.
            preferences.edit()
                .putString(TOKEN, value?.token)
                .putString(USER_ID, value?.userId)
                .putString(ACCOUNT_TYPE, value?.accountType?.name)
                .apply()
            field = value
        }

    fun invalidate() {
        session = null
    }

    companion object {
        private const val TOKEN = "TOKEN"
        private const val USER_ID = "USER_ID"
        private const val ACCOUNT_TYPE = "ACCOUNT_TYPE"
    }
}
