/*
 * Lists the user's documents from the view model's stream and feeds each emitted list to the
 * adapter. On a tap, it downloads the document's bytes and writes them to a file in the external
 * cache. It then opens that file with an ACTION_VIEW intent through a FileProvider uri. Both the
 * list subscription and each download subscription are held in disposables. fileInDirectory checks
 * the target path before any byte is written.
 */
package com.norrorex.bodysite.presentation.journal.documents

import android.content.Intent
import android.support.v4.content.FileProvider
import android.support.v7.widget.LinearLayoutManager
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.journal.Document
import com.norrorex.bodysite.databinding.FragmentDocumentsBinding
import com.norrorex.bodysite.presentation.BodySiteFragment
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.extensions.catchError
import io.reactivex.rxkotlin.addTo
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class DocumentsFragment : BodySiteFragment<DocumentsViewModel, FragmentDocumentsBinding>(DocumentsViewModel::class.java, R.layout.fragment_documents), Titled, DocumentsAdapter.Listener {

    override val title = Title.Resource(R.string.documents)

    private val adapter by lazy { DocumentsAdapter(this) }

    override fun onCreatedView() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = adapter

        viewModel.getDocuments().subscribe(adapter::setData).addTo(disposables)
    }

    override fun onDocumentClick(document: Document) {
        // The URL is the configured API base URL followed by download/?i= and the document id, so
        // id 7 yields the base URL plus download/?i=7.
        viewModel.loadFile(getString(R.string.api_base_url) + "download/?i=" + document.id)
                .map {
                    // Save the downloaded bytes into the external cache so they can be shared
                    val file = fileInDirectory(context?.externalCacheDir, document.fileName)
                    // use closes the stream even when write throws, and that exception then flows
                    // on to catchError.
                    BufferedOutputStream(FileOutputStream(file)).use { outputStream ->
                        outputStream.write(it)
                        outputStream.flush()
                    }
                    file
                }
                // A rejected name or a failed write is shown as a failed download is
                .catchError(viewModel.errorHandler)
                .subscribe {
                    // context is null if the fragment was detached before the download finished,
                    // and then nothing is opened.
                    context?.let { context ->
                        val uri = FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.provider", it)
                        uri?.let {
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            // This flag lets the receiving viewer read the content uri without any
                            // storage permission of its own.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                            startActivity(intent)
                        }
                    }
                }
                .addTo(disposables)
    }

    /**
     * Refuses any name whose canonical path leaves the directory: with directory /cache, a.pdf
     * gives /cache/a.pdf and passes, while ../a.pdf gives /a.pdf and throws.
     */
    private fun fileInDirectory(directory: File?, fileName: String): File {
        val file = File(directory, fileName)
        // With a null directory, File(null, name) resolves against the working directory, which is
        // also what File("") canonicalises to.
        val basePath = (directory ?: File("")).canonicalPath
        val filePath = file.canonicalPath
        // Appending the separator stops a sibling such as /cache2 from counting as inside /cache,
        // and rejects a name that resolves to the directory itself.
        if (!filePath.startsWith(basePath + File.separator)) {
            throw IOException("Invalid document file name: $fileName")
        }
        return file
    }

}
