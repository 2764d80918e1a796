/*
 * Fetches one album's details by passing albumId straight to the photos repository, with no
 * Parameters wrapper, and emits the response's data.
 */
package com.norrorex.bodysite.dal.useCases.photos

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.photos.AlbumDetails
import com.norrorex.bodysite.dal.repositories.PhotosRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetAlbumHandler @Inject constructor(private val repository: PhotosRepository) : UseCaseHandler<Observable<AlbumDetails>, GetAlbum> {

    override fun execute(useCase: GetAlbum): Observable<AlbumDetails> = repository.album(useCase.albumId).map { it.data }
}
