/*
 * Lists the plans from the launching intent and returns the tapped choice as this activity's
 * result. onCreated reads a DailyContent extra and turns it into items whose listener is this
 * activity, then fills the recycler view. clicked maps the tapped item to a SelectedContent, sets
 * it as an OK result and closes.
 */
package com.norrorex.bodysite.presentation.planChooser

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.util.Log

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.program.DailyContent
import com.norrorex.bodysite.databinding.ActivityPlanChooserBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.home.SelectedContent
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.recyclerView.BodySiteAdapter

class PlanChooserActivity : BodySiteActivity<PlanChooserViewModel, ActivityPlanChooserBinding>(
    PlanChooserViewModel::class.java,
    R.layout.activity_plan_chooser
), PlanChooserItemListener {


    override fun onCreated() {
        viewBinding.toolbar?.title = Title.Resource(R.string.my_plans)

        // The extra key is the class's simple name, so the launcher must put the content under
        // that same key.
        val contentKey = DailyContent::class.java.simpleName
        val content: DailyContent? = if (intent.hasExtra(contentKey)) {
            intent.getSerializableExtra(contentKey) as DailyContent
        } else {
            null
        }

        // Without the extra no adapter is set, so the list stays empty.
        if (content != null) {
            val items = DailyContentToPlanChooserItemsConverter(this).convert(content)
            val adapter = BodySiteAdapter(items)
            viewBinding.recyclerView.adapter = adapter
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        }
    }


    override fun clicked(element: PlanChooserItem) {
        val data: SelectedContent = when (element) {
            is PlanChooserItem.Plan -> SelectedContent.Program(element.plan.id)
            is PlanChooserItem.Everyday -> SelectedContent.Everyday()
        }

        // The caller must read the result under the SelectedContent simple name.
        val dataKey = SelectedContent::class.java.simpleName
        Log.d("Intent-put", dataKey)
        setResult(Activity.RESULT_OK, Intent().putExtra(dataKey, data))
        finish()
    }
}
