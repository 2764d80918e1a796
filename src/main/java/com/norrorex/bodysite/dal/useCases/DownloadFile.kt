/*
 * Request carrying the URL to download; its result is an Observable of bytes.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCase

import io.reactivex.Observable

class DownloadFile(val uri: String) : UseCase<Observable<ByteArray>>
