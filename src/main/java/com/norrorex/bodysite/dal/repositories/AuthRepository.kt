/*
 * Retrofit declarations for log-in, email availability, enrollment, sign-up plans, verification
 * mail and password reset. Apart from login, every body is wrapped in Parameters, and most replies
 * are a bare Status.
 */
package com.norrorex.bodysite.dal.repositories

import com.norrorex.bodysite.dal.models.Data
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.PlanListWrapper
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.auth.Credentials
import com.norrorex.bodysite.dal.models.auth.LoginResult
import com.norrorex.bodysite.dal.models.requests.EmailAddressParameter
import com.norrorex.bodysite.dal.models.requests.NewAccountParameters
import com.norrorex.bodysite.dal.models.requests.ProviderIdParameter

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Log-in and sign-up endpoints, resolved against the AuthCall base URL.
 */
interface AuthRepository {

    /**
     * The body is the Credentials themselves: TokenExpiredInterceptor reads them back from it.
     */
    @POST("login_attempt/")
    fun login(@Body credentials: Credentials): Observable<LoginResult>

    /**
     * Replies with only a Status, no data field.
     */
    @POST("email_available/")
    fun isEmailAvailableForUse(@Body parameters: Parameters<EmailAddressParameter>): Observable<Status>

    /**
     * Enrollment replies with only a Status.
     */
    @POST("enroll_patient/")
    fun enrollPatient(@Body parameters: Parameters<NewAccountParameters>): Observable<Status>

    /**
     * ProviderIdParameter has a default provider id, so ProviderIdParameter() alone lists that
     * provider's plans.
     */
    @POST("sign_up_plans/")
    fun getSignUpPlans(@Body parameters: Parameters<ProviderIdParameter>): Observable<Data<PlanListWrapper>>

    /**
     * Takes the same EmailAddressParameter body as resetPassword and isEmailAvailableForUse.
     */
    @POST("resend_verification_email/")
    fun resendVerificationEmail(@Body parameters: Parameters<EmailAddressParameter>): Observable<Status>

    /**
     * Called by ResetPasswordHandler, which composes StatusHandler onto the result.
     */
    @POST("reset_password/")
    fun resetPassword(@Body parameters: Parameters<EmailAddressParameter>): Observable<Status>
}
