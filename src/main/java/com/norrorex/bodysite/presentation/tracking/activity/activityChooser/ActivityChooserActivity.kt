/*
 * Screen that lists activity types so one can be chosen. On creation it reads TrackingChooserData
 * from the launching intent and asks the view model to load the list, with this screen as the
 * click listener. It then binds the view model's activities subject to the recycler view. A click
 * either returns the chosen type to the caller or opens the tracking screen for it, and both paths
 * close this screen.
 */
package com.norrorex.bodysite.presentation.tracking.activity.activityChooser

import android.content.Intent
import android.util.Log
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.activity.CustomActivity
import com.norrorex.bodysite.databinding.ActivityActivityChooserBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.tracking.TrackingChooserData
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.TrackActivityActivity
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.TrackActivityData
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.recyclerView.RecyclerViewConfigurator
import io.reactivex.rxkotlin.addTo

class ActivityChooserActivity : BodySiteActivity<ActivityChooserViewModel, ActivityActivityChooserBinding>(
        ActivityChooserViewModel::class.java, R.layout.activity_activity_chooser),
        ItemListener<ActivityType> {
    override fun onCreated() {
        viewBinding.toolbar.setTitle(Title.Resource(R.string.track_activity))

        viewModel.loadActivities(getData(), this)

        // The configurator's disposable is collected in disposables along with the screen's other
        // subscriptions.
        viewBinding.recyclerView
                .apply(RecyclerViewConfigurator(viewModel.activities, this))
                .addTo(disposables)
    }

    override fun clicked(item: ActivityType) {
        // backWithResult picks the path. True returns the item to the caller as a result. False
        // starts TrackActivityActivity with the item and the patientId.
        if (getData().backWithResult) {
            val intent = Intent().apply {
                // The extra key is the simple class name, so the receiver must read it back under
                // the same name.
                val request = ActivityType::class.java.simpleName
                Log.d("Intent-put", ActivityType::class.java.simpleName)
                putExtra(request, item)
            }
            setResult(RESULT_OK, intent)
            finish()
        } else {
            // patientId is passed on so the next screen tracks for the same patient.
            val data = TrackActivityData(item, getData().patientId)

            val intent = Intent(this, TrackActivityActivity::class.java).apply {
                val request = TrackActivityData::class.java.simpleName
                putExtra(request, data)
            }
            startActivity(intent)
            // finish after startActivity takes the chooser off the back stack.
            finish()
        }
    }

    /**
     * If the extra is missing, data is null and the !! throws, so every launcher must put this
     * extra. The cast does not check the type argument.
     */
    fun getData(): TrackingChooserData<CustomActivity> {
        val name = TrackingChooserData::class.java.simpleName
        val hasData = intent.hasExtra(name)
        val data = if (hasData)
            intent.getSerializableExtra(name) as TrackingChooserData<CustomActivity>
        else
            null

        return data!!
    }
}
