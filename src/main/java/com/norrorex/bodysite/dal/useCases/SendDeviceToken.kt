/*
 * Request with no inputs, asking that this device's push token be sent to the server.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCase

import io.reactivex.Observable

class SendDeviceToken : UseCase<Observable<Unit>>
