/*
 * Serializable title and items for a bottom sheet; the items may be any subtype of T, which is how
 * ShowBottomSheet passes its Option wrappers.
 */
package com.norrorex.bodysite.presentation.bottomSheet

import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.recyclerView.Layout

import java.io.Serializable

class BottomSheetParameters<T : Layout>(val title: Title, val items: Array<out T>) : Serializable
