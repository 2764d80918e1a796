package com.norrorex.bodysite.dal.useCases.profile

import com.norrorex.bodysite.core.useCase.UseCase

import io.reactivex.Observable

/**
 * A JPEG; the result is the address of the photo the server now shows.
 */
class ChangeProfilePhoto(val jpeg: ByteArray) : UseCase<Observable<String>>
