/*
 * An injectable screen view model that adds no state of its own to BodySiteViewModel.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.tasks

import com.norrorex.bodysite.presentation.BodySiteViewModel
import javax.inject.Inject

class TasksViewModel @Inject constructor() : BodySiteViewModel()
