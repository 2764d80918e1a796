/*
 * Narrows the Vimeo response to a single Pictures value.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.vimeo.Pictures
import com.norrorex.bodysite.dal.repositories.VimeoRepository

import io.reactivex.Observable

import javax.inject.Inject

/**
 * The video's first (current) picture.
 */
class GetVimeoVideoPicturesHandler @Inject constructor(
        private val vimeoRepository: VimeoRepository) : UseCaseHandler<Observable<Pictures>, GetVimeoVideoPictures> {

    /**
     * first() throws NoSuchElementException on an empty list; inside map, RxJava delivers that
     * exception to onError rather than letting it escape.
     */
    override fun execute(useCase: GetVimeoVideoPictures): Observable<Pictures> =
            vimeoRepository.getVideoPictures(useCase.id).map { it.data.first() }
}
