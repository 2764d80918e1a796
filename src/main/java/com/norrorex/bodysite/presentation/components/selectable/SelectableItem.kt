/*
 * Selectable entry backed by a titled item whose title it reuses; implementers supply the click
 * handling.
 */
package com.norrorex.bodysite.presentation.components.selectable

import android.view.View
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled

interface SelectableItem<T : Titled> : Selectable {

    val item: T

    override val title: Title get() = item.title

    override fun onClick(view: View)

}
