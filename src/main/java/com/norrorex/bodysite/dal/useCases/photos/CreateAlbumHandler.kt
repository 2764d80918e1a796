/*
 * Creates an album by sending its name in AlbumNameParameter through the photos repository. It
 * then emits the response's data, copied into a List, which is the album list the server returns.
 */
package com.norrorex.bodysite.dal.useCases.photos

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.photos.Album
import com.norrorex.bodysite.dal.models.requests.AlbumNameParameter
import com.norrorex.bodysite.dal.repositories.PhotosRepository

import io.reactivex.Observable

import javax.inject.Inject

class CreateAlbumHandler @Inject constructor(private val repository: PhotosRepository) : UseCaseHandler<Observable<List<Album>>, CreateAlbum> {

    override fun execute(useCase: CreateAlbum): Observable<List<Album>> = repository.createAlbum(Parameters(AlbumNameParameter(useCase.name))).map { it.data.toList() }
}
