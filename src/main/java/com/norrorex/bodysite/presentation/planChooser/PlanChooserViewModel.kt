/*
 * A view model with no members beyond its BodySiteViewModel base.
 */
package com.norrorex.bodysite.presentation.planChooser

import com.norrorex.bodysite.presentation.BodySiteViewModel
import javax.inject.Inject

class PlanChooserViewModel @Inject constructor() : BodySiteViewModel()
