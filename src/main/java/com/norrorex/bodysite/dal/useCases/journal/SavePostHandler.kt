/*
 * Saves a journal post through JournalRepository and emits the post list returned in the reply.
 */
package com.norrorex.bodysite.dal.useCases.journal

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.journal.Post
import com.norrorex.bodysite.dal.models.requests.PostParameter
import com.norrorex.bodysite.dal.repositories.JournalRepository

import io.reactivex.Observable

import javax.inject.Inject

class SavePostHandler @Inject constructor(private val repository: JournalRepository) : UseCaseHandler<Observable<List<Post>>, SavePost> {

    /**
     * The text travels in PostParameter, and toList turns the reply's data into a List, so callers
     * get posts rather than a Status.
     */
    override fun execute(useCase: SavePost): Observable<List<Post>> = repository.savePost(Parameters(PostParameter(useCase.text))).map { it.data.toList() }
}
