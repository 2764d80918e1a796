/*
 * Loads journal posts from JournalRepository and emits them as a List.
 */
package com.norrorex.bodysite.dal.useCases.journal

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.journal.Post
import com.norrorex.bodysite.dal.repositories.JournalRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetPostsHandler @Inject constructor(private val repository: JournalRepository) : UseCaseHandler<Observable<List<Post>>, GetPosts> {

    /**
     * toList turns the response's data into a List, whatever collection type data has.
     */
    override fun execute(useCase: GetPosts): Observable<List<Post>> = repository.posts().map { it.data.toList() }
}
