/*
 * Fetches the Firebase instance token, posts it through AccountRepository and emits one Unit for
 * each repository reply.
 */
package com.norrorex.bodysite.dal.useCases

import android.content.Context

import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.requests.DeviceTokenParameter
import com.norrorex.bodysite.dal.repositories.AccountRepository

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Gives the server this device's push token; without a Firebase app there is none to give.
 */
class SendDeviceTokenHandler @Inject constructor(
    private val context: Context,
    private val accountRepository: AccountRepository
) : UseCaseHandler<Observable<Unit>, SendDeviceToken> {

    override fun execute(useCase: SendDeviceToken): Observable<Unit> {
        // This check runs when execute is called, not on subscription. With no Firebase app the
        // stream just completes, with no item and no error.
        if (FirebaseApp.getApps(context).isEmpty()) return Observable.empty()
        // The token Task starts on subscription. On success it emits the token and completes; on
        // failure the error goes to onError.
        return Observable.create<String> { emitter ->
            FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener { emitter.onNext(it.token); emitter.onComplete() }
                .addOnFailureListener { emitter.onError(it) }
        }.flatMap { accountRepository.sendDeviceToken(Parameters(DeviceTokenParameter(it))) }.map { Unit }
    }
}
