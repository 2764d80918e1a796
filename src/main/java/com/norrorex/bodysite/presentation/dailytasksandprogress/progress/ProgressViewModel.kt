/*
 * An injectable screen view model that adds no state of its own to BodySiteViewModel.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.progress

import com.norrorex.bodysite.presentation.BodySiteViewModel
import javax.inject.Inject

class ProgressViewModel @Inject constructor() : BodySiteViewModel()
