/*
 * Builds the home menu from the home-screen data the view model emits, loading the logo and
 * filling the item list with one clickable row per button. A tapped row passes its page to
 * handleOption, which opens the matching screen. Both subscriptions are added to disposables, and
 * a log-out event finishes this screen.
 */
package com.norrorex.bodysite.presentation.homemenu

import android.content.Intent
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.patients.Page
import com.norrorex.bodysite.databinding.HomeScreenBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.dailytasksandprogress.DailyTasksAndProgressActivity
import com.norrorex.bodysite.presentation.main.MainActivity
import com.norrorex.bodysite.presentation.profile.ProfileActivity
import com.norrorex.bodysite.presentation.tracking.TrackingActivity
import com.bumptech.glide.Glide
import io.reactivex.rxkotlin.addTo

class HomeMenuActivity : BodySiteActivity<HomeMenuViewModel, HomeScreenBinding>(HomeMenuViewModel::class.java, R.layout.home_screen) {

    override fun onCreated() {
        viewModel.getHomeScreen().subscribe {homeScreen ->
            Glide.with(this).load(homeScreen.logoUrl).into(viewBinding.logoView)
            // Clears the old rows first, so a repeat emission replaces the buttons instead of
            // adding a second copy.
            viewBinding.itemList.removeAllViews()
            homeScreen.buttons
                .map { button ->
                    HomeMenuItem(this).apply {
                        setUp(button, homeScreen.color)
                        // The inner button is made non-clickable in HomeMenuItem, so taps land on
                        // this row's own listener.
                        setOnClickListener { handleOption(button.page) }
                    }
                }
                .forEach {
                    viewBinding.itemList.addView(it)
                }
        }.addTo(disposables)

        viewModel.closeTrigger.subscribe {
            finish()
        }.addTo(disposables)
    }

    /**
     * Program, BonusContent and PatientMessages all open MainActivity and pass the page along.
     * PatientProgress, Tracking and Profile open their own screens with no extra. Any other page
     * does nothing.
     */
    fun handleOption(page: Page) {
        when(page) {
            Page.Program -> {
                val intent = Intent(this, MainActivity::class.java)
                // The extra's key is the simple name of Page, so the receiving screen must read it
                // back with that same key.
                intent.putExtra(Page::class.java.simpleName, page)
                startActivity(intent)
            }
            Page.BonusContent -> {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra(Page::class.java.simpleName, page)
                startActivity(intent)

            }
            Page.PatientProgress -> {
                val intent = Intent(this, DailyTasksAndProgressActivity::class.java)
                startActivity(intent)
            }
            Page.Tracking -> {
                val intent = Intent(this, TrackingActivity::class.java)
                startActivity(intent)
            }
            Page.PatientMessages -> {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra(Page::class.java.simpleName, page)
                startActivity(intent)
            }
            Page.Profile -> {
                val intent = Intent(this, ProfileActivity::class.java)
                startActivity(intent)
            }
            else -> {
                // NO-OP
            }
        }
    }
}
