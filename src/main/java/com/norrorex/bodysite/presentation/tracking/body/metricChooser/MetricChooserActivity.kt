/*
 * Shows the metric list from the view model and reacts to a tap in one of two ways, set by the
 * intent's chooser data. It either returns the metric to the caller or opens the metric's tracking
 * screen for the same patient. In both cases this screen finishes.
 */
package com.norrorex.bodysite.presentation.tracking.body.metricChooser

import android.content.Intent
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.body.BodyMetric
import com.norrorex.bodysite.databinding.ActivityMetricChooserBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.tracking.TrackingChooserData
import com.norrorex.bodysite.presentation.tracking.body.trackBody.TrackBodyActivity
import com.norrorex.bodysite.presentation.tracking.body.trackBody.TrackBodyData
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.configurators.SimpleNavigationToolbar
import com.norrorex.bodysite.utils.recyclerView.RecyclerViewConfigurator
import io.reactivex.rxkotlin.addTo

/** Picks a body metric: opens its logs, or in result mode returns it under "BodyMetric". */
class MetricChooserActivity : BodySiteActivity<MetricChooserViewModel, ActivityMetricChooserBinding>(
        MetricChooserViewModel::class.java, R.layout.activity_metric_chooser), ItemListener<BodyMetric> {

    /**
     * A getter, so the intent extra is read and cast on every use; the unchecked cast takes the
     * caller's chooser data to hold BodyMetric items.
     */
    @Suppress("UNCHECKED_CAST")
    private val data get() = intent.getSerializableExtra(TrackingChooserData::class.java.simpleName) as TrackingChooserData<BodyMetric>

    override fun onCreated() {
        viewBinding.toolbar.apply(SimpleNavigationToolbar(this)).addTo(disposables)
        viewBinding.toolbar.setTitle(Title.Resource(R.string.track_body))
        viewBinding.recyclerView.apply(RecyclerViewConfigurator(viewModel.metrics, this)).addTo(disposables)
        // Passes this activity as the listener, so row taps come back to clicked.
        viewModel.loadMetrics(data, this)
    }

    override fun clicked(item: BodyMetric) {
        if (data.backWithResult) {
            // The metric is returned under its class's simple name, "BodyMetric".
            setResult(RESULT_OK, Intent().putExtra(BodyMetric::class.java.simpleName, item))
        } else {
            startActivity(Intent(this, TrackBodyActivity::class.java)
                    .putExtra(TrackBodyData::class.java.simpleName, TrackBodyData(item, data.patientId)))
        }
        // Finishing in both branches takes the chooser off the back stack.
        finish()
    }
}
