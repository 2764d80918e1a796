package com.norrorex.bodysite.presentation.tracking.activity.activityChooser

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.activity.ActivityInfo
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import java.io.Serializable

/** What can be tracked as an activity; the class name, lower-cased, is the kind the API knows. */
sealed class ActivityType(override val title: Title) : Serializable, Titled {
    class Water : ActivityType(Title.Resource(R.string.water))
    class Exercise : ActivityType(Title.Resource(R.string.exercise))
    class Steps : ActivityType(Title.Resource(R.string.steps))
    class Sleep : ActivityType(Title.Resource(R.string.sleep))
    class Custom(val activityInfo: ActivityInfo) : ActivityType(Title.Text(activityInfo.name))
}
