/*
 * Serializable input for ListActivity, passed as an intent extra under its class's simple name.
 */
package com.norrorex.bodysite.presentation.list

import com.norrorex.bodysite.presentation.components.titleDescriptionItem.TitleDescriptionItem
import java.io.Serializable

class ListActivityParameter(val name: String, val items: Array<TitleDescriptionItem>) : Serializable
