package com.norrorex.bodysite.dal.useCases.profile

import com.norrorex.bodysite.core.useCase.UseCase

import io.reactivex.Observable

/**
 * value is sent as Gson writes it: an enum by its serialized name.
 */
class UpdateAccountSetting(val field: String, val value: Any) : UseCase<Observable<Unit>>
