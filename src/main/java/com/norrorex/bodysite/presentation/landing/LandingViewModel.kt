/*
 * Landing ViewModel that adds nothing to BodySiteViewModel and needs no injected dependencies.
 */
package com.norrorex.bodysite.presentation.landing

import com.norrorex.bodysite.presentation.BodySiteViewModel
import javax.inject.Inject

class LandingViewModel @Inject constructor() : BodySiteViewModel()
