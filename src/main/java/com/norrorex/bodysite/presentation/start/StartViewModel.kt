/*
 * Tells whether a session is stored; fromCallable reads sessionStorage again on every
 * subscription, so the answer reflects that moment.
 */
package com.norrorex.bodysite.presentation.start

import com.norrorex.bodysite.core.auth.SessionStorage
import com.norrorex.bodysite.presentation.BodySiteViewModel
import io.reactivex.Observable
import javax.inject.Inject

class StartViewModel @Inject constructor(private val sessionStorage: SessionStorage) : BodySiteViewModel() {

    fun isUserLogged(): Observable<Boolean> = Observable.fromCallable { sessionStorage.session != null }
}
