/*
 * Fetches the albums from the photos repository and emits each response's data, copied into a List
 * by toList. The use case carries nothing.
 */
package com.norrorex.bodysite.dal.useCases.photos

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.photos.Album
import com.norrorex.bodysite.dal.repositories.PhotosRepository

import io.reactivex.Observable

import javax.inject.Inject

class AlbumsHandler @Inject constructor(private val repository: PhotosRepository) : UseCaseHandler<Observable<List<Album>>, Albums> {

    override fun execute(useCase: Albums): Observable<List<Album>> = repository.albums().map { it.data.toList() }
}
