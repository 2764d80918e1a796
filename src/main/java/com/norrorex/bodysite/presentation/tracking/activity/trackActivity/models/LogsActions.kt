/*
 * Defines the actions offered for a log list. Each constant supplies its own string-resource title
 * through Titled.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity.models

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled

enum class LogsActions: Titled {
    SET_GOAL {
        override val title = Title.Resource(R.string.goal_set)
    },
    REMOVE_ALL_LOGS {
        override val title = Title.Resource(R.string.remove_all_logs)
    }
}
