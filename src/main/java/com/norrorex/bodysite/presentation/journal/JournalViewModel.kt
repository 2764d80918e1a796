/*
 * Journal ViewModel that adds nothing to BodySiteViewModel and needs no injected dependencies.
 */
package com.norrorex.bodysite.presentation.journal

import com.norrorex.bodysite.presentation.BodySiteViewModel

import javax.inject.Inject

class JournalViewModel @Inject constructor() : BodySiteViewModel()
