/*
 * Request for the details of one album, picked by its albumId.
 */
package com.norrorex.bodysite.dal.useCases.photos

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.photos.AlbumDetails
import io.reactivex.Observable

class GetAlbum(val albumId: String) : UseCase<Observable<AlbumDetails>>
