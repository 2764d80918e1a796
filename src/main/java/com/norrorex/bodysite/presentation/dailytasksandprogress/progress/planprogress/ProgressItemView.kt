/*
 * Renders one plan week as a list item. It shows a circular bar filled to completed over total
 * tasks, a "done/total" label, a check icon and a week caption. The layout is inflated once at
 * construction. setWeekProgress looks up each child by id on every call, so the same item can be
 * called again and restyled for new data.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.progress.planprogress

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.support.v4.content.res.ResourcesCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.program.progress.PlanWeek
import com.norrorex.bodysite.utils.CircularProgressView

class ProgressItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        View.inflate(context, R.layout.item_progress, this)
    }

    /**
     * A week counts as finished only when completedTasks equals totalTasks and totalTasks is above
     * zero. So 5 of 5 shows the check icon with a smaller, bold, secondary-colour label, while 0
     * of 0 or 3 of 5 hides the icon and uses the larger, normal, black label.
     */
    fun setWeekProgress(planWeek: PlanWeek) {
        findViewById<CircularProgressView>(R.id.progressBar).max = planWeek.totalTasks
        findViewById<CircularProgressView>(R.id.progressBar).progress = planWeek.completedTasks
        findViewById<TextView>(R.id.progressTextView).text = String.format("%d/%d", planWeek.completedTasks, planWeek.totalTasks)

        if (planWeek.completedTasks == planWeek.totalTasks && planWeek.totalTasks > 0) {
            findViewById<ImageView>(R.id.checkIcon).visibility = View.VISIBLE
            findViewById<TextView>(R.id.progressTextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.small_progress_text))
            findViewById<TextView>(R.id.progressTextView).setTypeface(null, Typeface.BOLD)
            findViewById<TextView>(R.id.progressTextView).setTextColor(ResourcesCompat.getColor(resources, R.color.secondary, null))
        } else {
            findViewById<ImageView>(R.id.checkIcon).visibility = View.GONE
            findViewById<TextView>(R.id.progressTextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.large_progress_text))
            findViewById<TextView>(R.id.progressTextView).setTypeface(null, Typeface.NORMAL)
            findViewById<TextView>(R.id.progressTextView).setTextColor(Color.BLACK)
        }

        // An empty week (0 of 0) is faded to a quarter opacity, and other counts leave alpha as it
        // is.
        if (planWeek.totalTasks == 0) {
            alpha = 0.25f
        }

        // A null week number hides the caption instead of formatting it into the week_number
        // string.
        if (planWeek.weekNumber == null) {
            findViewById<TextView>(R.id.weekTextView).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.weekTextView).text = context.getString(R.string.week_number, planWeek.weekNumber)
        }
    }
}
