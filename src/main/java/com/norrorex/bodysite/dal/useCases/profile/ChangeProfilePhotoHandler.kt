/*
 * Uploads a new profile photo. The JPEG bytes are Base64-encoded with NO_WRAP, so the string has
 * no line breaks, and sent in PhotoParameter to the account repository. The response's data string
 * is emitted.
 */
package com.norrorex.bodysite.dal.useCases.profile

import android.util.Base64

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.requests.PhotoParameter
import com.norrorex.bodysite.dal.repositories.AccountRepository

import io.reactivex.Observable

import javax.inject.Inject

class ChangeProfilePhotoHandler @Inject constructor(private val accountRepository: AccountRepository) :
    UseCaseHandler<Observable<String>, ChangeProfilePhoto> {

    override fun execute(useCase: ChangeProfilePhoto): Observable<String> =
        accountRepository.changePhoto(Parameters(PhotoParameter(Base64.encodeToString(useCase.jpeg, Base64.NO_WRAP)))).map { it.data }
}
