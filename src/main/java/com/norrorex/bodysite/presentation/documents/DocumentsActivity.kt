/*
 * The files come from an intent extra keyed by the simple name of Array<File>, so a caller must
 * store them under that key.
 */
package com.norrorex.bodysite.presentation.documents

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.ArrayAdapter
import android.widget.ListView
import com.norrorex.bodysite.dal.models.program.File

/**
 * Lists a plan's documents by name; a tap opens the document's address in the platform's viewer.
 */
class DocumentsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val files = (intent.getSerializableExtra(Array<File>::class.java.simpleName) as Array<*>).map { it as File }
        // The list view is built in code, without a layout resource.
        setContentView(ListView(this).apply {
            // Row positions match indices in files, and the click handler relies on that.
            adapter = ArrayAdapter(this@DocumentsActivity, android.R.layout.simple_list_item_1, files.map { it.name })
            setOnItemClickListener { _, _, position, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(files[position].uri)))
            }
        })
    }
}
