/*
 * Fetches a video's details by id and emits one stream URL. It keeps only the mp4 assets, keyed by
 * display name, and prefers the one named 720p.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.repositories.WistiaRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetWistiaStreamHandler @Inject constructor(
        private val wistiaRepository: WistiaRepository) : UseCaseHandler<Observable<String>, GetWistiaStream> {

    override fun execute(useCase: GetWistiaStream): Observable<String> {

        return wistiaRepository.getVideoDetails(useCase.id)
                .map {
                    // If two mp4 assets share a display name, toMap keeps the later URL. The map
                    // keeps insertion order, which the fallback below relies on.
                    it.media.assets.filter { it.ext == "mp4" }.map {
                        it.displayName to it.url
                    }
                            .toMap()
                }
                .map { it["720p"] ?: it.values.last() }

    }

}
