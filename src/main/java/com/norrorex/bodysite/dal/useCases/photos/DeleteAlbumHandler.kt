/*
 * Deletes an album by passing its id straight to the photos repository, with no Parameters
 * wrapper, and emits the response's data as the Array it is.
 */
package com.norrorex.bodysite.dal.useCases.photos

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.photos.Album
import com.norrorex.bodysite.dal.repositories.PhotosRepository

import io.reactivex.Observable

import javax.inject.Inject

class DeleteAlbumHandler @Inject constructor(private val repository: PhotosRepository) : UseCaseHandler<Observable<Array<Album>>, DeleteAlbum> {

    override fun execute(useCase: DeleteAlbum): Observable<Array<Album>> = repository.deleteAlbum(useCase.albumId).map { it.data }
}
