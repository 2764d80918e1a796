/*
 * Downloads through FilesRepository and hands back raw bytes.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.repositories.FilesRepository

import io.reactivex.Observable

import javax.inject.Inject

class DownloadFileHandler @Inject constructor(private val filesRepository: FilesRepository) : UseCaseHandler<Observable<ByteArray>, DownloadFile> {

    /**
     * bytes() reads the whole body into one array and closes it.
     */
    override fun execute(useCase: DownloadFile): Observable<ByteArray> = filesRepository.download(useCase.uri).map { it.bytes() }
}
