/*
 * Adds a photo to an album. The JPEG bytes become a Base64 string with NO_WRAP, so the string has
 * no line breaks, and go in PhotoParameter along with the album id. The album details from the
 * response are emitted.
 */
package com.norrorex.bodysite.dal.useCases.photos

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import android.util.Base64
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.photos.AlbumDetails
import com.norrorex.bodysite.dal.models.requests.PhotoParameter
import com.norrorex.bodysite.dal.repositories.PhotosRepository

import io.reactivex.Observable

import javax.inject.Inject

class AddPhotoHandler @Inject constructor(private val repository: PhotosRepository) : UseCaseHandler<Observable<AlbumDetails>, AddPhoto> {

    override fun execute(useCase: AddPhoto): Observable<AlbumDetails> = repository.addPhoto(useCase.albumId, Parameters(PhotoParameter(Base64.encodeToString(useCase.jpeg, Base64.NO_WRAP)))).map { it.data }
}
