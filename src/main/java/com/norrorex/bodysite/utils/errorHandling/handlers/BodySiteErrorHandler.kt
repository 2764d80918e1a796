package com.norrorex.bodysite.utils.errorHandling.handlers

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.errorHandling.ErrorHandler
import com.norrorex.bodysite.utils.validation.UnwrapValidValue
import com.norrorex.bodysite.utils.validation.validators.ValidationException

import javax.inject.Inject

/**
 * Shows every error to the user as a toast and reports it handled. Errors may arrive on any
 * thread, so the toast is posted to the main one.
 */
class BodySiteErrorHandler @Inject constructor(private val context: Context) : ErrorHandler {

    override fun handle(ex: Throwable): Boolean {
        Log.e(TAG, "handled error", ex)
        val message = when (ex) {
            is ValidationException -> context.getString(ex.messageId)
            is UnwrapValidValue.InvalidValue -> ex.error.string(context)
            else -> ex.message ?: context.getString(R.string.error_unknown)
        }
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, Toast.LENGTH_LONG).show() }
        return true
    }

    companion object {
        private val TAG = BodySiteErrorHandler::class.java.simpleName
    }
}
