/*
 * Plain data for a subtitled row: a title, a subtitle, whether to show an open indicator and
 * whether the row is selected.
 */
package com.norrorex.bodysite.presentation.components.subtitledView

import com.norrorex.bodysite.utils.Title

class SubtitledViewModel(val title: Title,
                         val subtitle: Title,
                         val showOpenIndicator: Boolean,
                         val selected: Boolean)
