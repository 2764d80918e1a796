/*
 * Keeps the journal's posts as list items in a BehaviorSubject. The list is fetched once when the
 * ViewModel is built, and every save replaces it with the list that the save returns. Both paths
 * end in show, which sorts the posts and wraps them.
 */
package com.norrorex.bodysite.presentation.journal.posts

import com.norrorex.bodysite.dal.models.journal.Post
import com.norrorex.bodysite.dal.useCases.journal.GetPosts
import com.norrorex.bodysite.dal.useCases.journal.GetPostsHandler
import com.norrorex.bodysite.dal.useCases.journal.SavePost
import com.norrorex.bodysite.dal.useCases.journal.SavePostHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.trackActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class PostsViewModel @Inject constructor(
        getPostsHandler: GetPostsHandler,
        private val savePostHandler: SavePostHandler,
        private val errorHandler: BodySiteErrorHandler
) : BodySiteViewModel() {

    /**
     * Newest first.
     */
    val posts: BehaviorSubject<List<PostItem>> = BehaviorSubject.create()

    init {
        // Runs at construction and does not drive activityIndicator. The first list can load
        // before any view subscribes, and posts replays it later.
        getPostsHandler.execute(GetPosts())
                .observeOn(AndroidSchedulers.mainThread())
                .catchError(errorHandler)
                .subscribe(::show)
                .addTo(disposables)
    }

    fun savePost(text: String): Observable<Unit> = savePostHandler.execute(SavePost(text))
            .observeOn(AndroidSchedulers.mainThread())
            .trackActivity(activityIndicator)
            .catchError(errorHandler)
            .map(::show)

    /**
     * sortedByDescending puts posts with a null date last and keeps server order among equal
     * dates. For dates d1 earlier than d3 plus one null, the order is d3, d1, null.
     */
    private fun show(posts: List<Post>) = this.posts.onNext(posts.sortedByDescending { it.date }.map(::PostItem))
}
