package com.norrorex.bodysite.core.auth

import android.app.Activity
import android.content.Intent

import com.norrorex.bodysite.core.BodySiteException
import com.norrorex.bodysite.core.cache.Cache
import com.norrorex.bodysite.dal.models.auth.Credentials
import com.norrorex.bodysite.dal.models.error.ErrorType
import com.norrorex.bodysite.dal.models.error.ServerError
import com.norrorex.bodysite.dal.useCases.ClearNotifications
import com.norrorex.bodysite.dal.useCases.ClearNotificationsHandler
import com.norrorex.bodysite.presentation.accountCreated.VerifyAccountActivity
import com.norrorex.bodysite.presentation.login.LoginActivity
import com.norrorex.bodysite.presentation.start.StartActivity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

class TokenExpiredInterceptor @Inject constructor(
    private val activitiesStack: MutableSet<Activity>,
    private val sessionStorage: SessionStorage,
    private val cache: Cache,
    private val gson: Gson,
    private val clearNotificationsHandler: ClearNotificationsHandler
) : Interceptor {

    /**
     * The request always runs first. A response is only inspected after it fails, and only when
     * the top activity isn't the start screen.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())
        val activity: Activity? = activitiesStack.lastOrNull()
        val isLoginActivity = activity is LoginActivity
        val isStartActivity = activity is StartActivity

        // On the start screen an error body passes through untouched; on the login screen an
        // invalid grant is a wrong password, which never triggers a logout.
        if (isStartActivity) {return response}

        if (response.isSuccessful) {
            return response
        }

        // peekBody copies the body, so the caller can still consume the original response body.
        val origBody = response.peekBody(Long.MAX_VALUE).string()
        if (origBody != null) {

            // An error body that isn't ServerError JSON, empty or not JSON at all, is returned as it is.
            val errorResponse = try { gson.fromJson(origBody, ServerError::class.java) } catch (e: JsonSyntaxException) { null } ?: return response

            if (errorResponse.error == ErrorType.INVALID_GRANT && !isLoginActivity) {
                if (activity != null) {
                    activity.startActivity(Intent(activity,
                        LoginActivity::class.java))
                    activity.finish()
                }

                for (activity in activitiesStack) {
                    activity.finish()
                }

                // Session, cache and notifications are reset before the throw, so every caller
                // that catches SessionExpired sees the logged-out state.
                sessionStorage.invalidate()
                cache.clear()
                clearNotificationsHandler.execute(ClearNotifications())
                // Throwing replaces the response, so the caller never gets the failed response for
                // an expired grant.
                throw BodySiteException.SessionExpired()
            }

            if (errorResponse.error == ErrorType.INVALID_USER_STATUS && isLoginActivity) {
                val originalRequest = chain.request()
                val buffer = Buffer()
                originalRequest.body?.writeTo(buffer)

                val credentials = gson.fromJson(buffer.readUtf8(), Credentials::class.java)
                val pair = Pair(credentials.username, false)

                val intent = Intent(activity, VerifyAccountActivity::class.java)
                intent.putExtra(Pair::class.java.simpleName, pair)
                activity?.startActivity(intent)
            }
        }

        return response
    }
}
