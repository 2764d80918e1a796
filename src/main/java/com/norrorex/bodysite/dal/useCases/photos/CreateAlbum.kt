/*
 * Request to create an album with the given name; the result is a list of albums.
 */
package com.norrorex.bodysite.dal.useCases.photos

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.photos.Album
import io.reactivex.Observable

class CreateAlbum(val name: String) : UseCase<Observable<List<Album>>>
