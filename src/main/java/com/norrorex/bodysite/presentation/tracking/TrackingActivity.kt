/*
 * Runs the tracking screen: a date navigation fragment reports to the view model's day selector,
 * and six tile views get view models from loadStatistics. The activity passes itself as the tiles'
 * click listener, so taps come back to clicked. Tile view models are matched to tile views by
 * position. The view model reloads on every resume, and each tile opens its own tracking or
 * chooser screen with the data that screen needs.
 */
package com.norrorex.bodysite.presentation.tracking

import android.view.View
import android.view.ViewGroup
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.body.BodyMetric
import com.norrorex.bodysite.databinding.FragmentTrackingBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.components.ActivityTileViewModel
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.components.dateNavigation.DateNavigationFragment
import com.norrorex.bodysite.presentation.tracking.activity.activityChooser.ActivityChooserActivity
import com.norrorex.bodysite.presentation.tracking.activity.activityChooser.ActivityType
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.TrackActivityActivity
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.TrackActivityData
import com.norrorex.bodysite.presentation.tracking.body.metricChooser.MetricChooserActivity
import com.norrorex.bodysite.presentation.tracking.body.trackBody.TrackBodyActivity
import com.norrorex.bodysite.presentation.tracking.body.trackBody.TrackBodyData
import com.norrorex.bodysite.presentation.tracking.food.TrackFoodActivity
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.ViewProvider
import com.norrorex.bodysite.utils.extensions.switchFragment
import com.norrorex.bodysite.utils.extensions.using
import io.reactivex.rxkotlin.addTo

class TrackingActivity : BodySiteActivity<TrackingViewModel, FragmentTrackingBinding>(
    TrackingViewModel::class.java,
    R.layout.fragment_tracking
), Titled, ViewProvider, ItemListener<ActivityTileViewModel> {

    override val title = Title.Resource(R.string.tracking)

    override fun onCreated() {
        setupDateNavigation()
        configureTiles()
    }

    override fun onResume() {
        // Runs on every resume, including the first one right after onCreated, so coming back from
        // a screen opened by a tile reloads the view model.
        viewModel.reload()
        super.onResume()
    }

    private fun setupDateNavigation() {
        val dateNavigation = DateNavigationFragment()
        // The fragment is placed in its container first; setListener then routes its day changes
        // to the view model's daySelector.
        supportFragmentManager.switchFragment(dateNavigation, R.id.date_navigation_container)
        dateNavigation.setListener(viewModel.daySelector)
    }

    private fun configureTiles() {
        // The order matches the arrays TrackingToTilesConverter builds (food, water, exercise,
        // weight, activity, body), because element i of each emitted array is assigned to
        // tiles[i].
        val tiles = arrayOf(
            viewBinding.foodTile,
            viewBinding.waterTile,
            viewBinding.exerciseTile,
            viewBinding.weightTile,
            viewBinding.activityTile,
            viewBinding.bodyTile
        )

        // Bind each tile view model to the tile view at the same position
        viewModel
            .loadStatistics(this)
            .subscribe { tileViewModels ->
                tileViewModels.forEachIndexed { index, tileViewModel ->
                    tiles[index].viewModel = tileViewModel
                }
            }
            .addTo(disposables)
    }

    override fun clicked(item: ActivityTileViewModel) {
        // Water and Exercise share the trackActivity path, while Food opens its own screen.
        when (item) {
            is ActivityTileViewModel.Food -> {
                startActivity<TrackFoodActivity>()
            }
            is ActivityTileViewModel.Water -> {
                trackActivity(ActivityType.Water())
            }
            is ActivityTileViewModel.Exercise -> {
                trackActivity(ActivityType.Exercise())
            }
            is ActivityTileViewModel.Activity -> {
                // Activity and Body open chooser screens with TrackingChooserData(false). Weight
                // skips the metric chooser and goes straight to TrackBodyActivity with
                // BodyMetric.weight.
                startActivity<ActivityChooserActivity, TrackingChooserData<Any>>(TrackingChooserData(false))
            }
            is ActivityTileViewModel.Weight -> {
                startActivity<TrackBodyActivity, TrackBodyData>(TrackBodyData(BodyMetric.weight))
            }
            is ActivityTileViewModel.Body -> {
                startActivity<MetricChooserActivity, TrackingChooserData<Any>>(TrackingChooserData(false))
            }
        }
    }

    private fun trackActivity(activityType: ActivityType) {
        using(this, {
            // TrackActivityData carries the chosen ActivityType, for example ActivityType.Water()
            // for the water tile.
            startActivity<TrackActivityActivity, TrackActivityData>(
                TrackActivityData(activityType)
            )
        })
    }

    override fun subviewFor(superview: ViewGroup): View? {
        // Returning null gives the superview no extra subview from this screen.
        return null
    }

    companion object {
        private val TAG = TrackingActivity::class.java.simpleName
    }
}
