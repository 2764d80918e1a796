/*
 * Reads a ListActivityParameter from its intent and uses its name as the screen title. Its items
 * are shown in a plain ListView built in code, with no layout file.
 */
package com.norrorex.bodysite.presentation.list

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.ListView
import android.widget.SimpleAdapter

/**
 * A titled list of rows, each a title over a description.
 */
class ListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parameter = intent.getSerializableExtra(ListActivityParameter::class.java.simpleName) as ListActivityParameter
        title = parameter.name
        val rows = parameter.items.map { mapOf("title" to it.title.string(this), "description" to it.description.string(this)) }
        setContentView(ListView(this).apply {
            // The key array and the view id array pair up by position, so title goes to text1 and
            // description goes to text2.
            adapter = SimpleAdapter(this@ListActivity, rows, android.R.layout.simple_list_item_2,
                    arrayOf("title", "description"), intArrayOf(android.R.id.text1, android.R.id.text2))
        })
    }
}
