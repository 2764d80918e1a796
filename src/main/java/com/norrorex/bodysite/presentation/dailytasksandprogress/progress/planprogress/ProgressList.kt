/*
 * Builds the whole plan-progress screen in code from a PlanProgress. It adds two centred headings
 * for a program label and the plan title, then a scrolling column with one ProgressItemView per
 * week in list order, joined by thin coloured bars. setUp clears all children first, so calling it
 * again replaces the screen instead of stacking a second copy.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.progress.planprogress

import android.content.Context
import android.graphics.Typeface
import android.support.v4.content.res.ResourcesCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.program.progress.PlanProgress
import com.norrorex.bodysite.dal.models.program.progress.PlanWeek

class ProgressList @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = LinearLayout.VERTICAL
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The two headings sit outside the ScrollView, so they stay fixed while only the weeks scroll.
     */
    fun setUp(progress: PlanProgress) {
        removeAllViews()

        addView(TextView(context).apply {
            text = context.getString(R.string.program).toUpperCase()
            setTextColor(ResourcesCompat.getColor(resources, R.color.secondary, null))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.item_small_text))
            setTypeface(null, Typeface.BOLD)
            gravity = Gravity.CENTER
        })
        addView(TextView(context).apply {
            text = progress.title
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.item_small_text))
            setTypeface(null, Typeface.BOLD)
            gravity = Gravity.CENTER
        })

        val scrollView = ScrollView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val container = LinearLayout(context).apply {
                // 24dp top padding
                setPadding(0, (24 * context.resources.displayMetrics.density).toInt(), 0, 0)
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                orientation = LinearLayout.VERTICAL

                progress.weeks.forEach { week: PlanWeek ->
                    addView(ProgressItemView(context).apply {
                        setWeekProgress(week)
                    })

                    // Connector line between consecutive weeks
                    if (week.weekNumber != null && week.weekNumber < progress.weeks.size) {
                        // A bar follows only a week whose number is below the week count: with
                        // four weeks numbered 1 to 4, bars follow weeks 1, 2 and 3 but not 4, and
                        // a week with a null number never gets one.
                        addView(View(context).apply {
                            // These sizes are raw pixels, not dp, so the bar's thickness and
                            // length change with screen density.
                            layoutParams = LinearLayout.LayoutParams(24, 128)
                            // View has no gravity, so this centers the container's children
                            gravity = Gravity.CENTER
                            setBackgroundColor(ResourcesCompat.getColor(resources, R.color.secondary_light, null))
                        })
                    }
                }
            }
            addView(container)
        }

        addView(scrollView)
    }
}
