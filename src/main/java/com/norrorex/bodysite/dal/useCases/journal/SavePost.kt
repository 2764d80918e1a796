/*
 * Request carrying the text of a new journal post.
 */
package com.norrorex.bodysite.dal.useCases.journal

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.journal.Post
import io.reactivex.Observable

class SavePost(val text: String) : UseCase<Observable<List<Post>>>
