/*
 * Use case carrying an id string and producing an Observable of String.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCase

import io.reactivex.Observable

class GetWistiaStream(val id: String) : UseCase<Observable<String>>
