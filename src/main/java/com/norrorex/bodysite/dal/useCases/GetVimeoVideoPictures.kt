/*
 * Request carrying a Vimeo video id; its handler yields one Pictures entry.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.vimeo.Pictures

import io.reactivex.Observable

class GetVimeoVideoPictures(val id: String) : UseCase<Observable<Pictures>>
