package com.norrorex.bodysite.utils.configurators

import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar

import com.norrorex.bodysite.utils.Configurator

/**
 * Makes the toolbar the activity's action bar, which shows its title unless shouldDisableTitle.
 */
class SupportActionBarConfigurator(
        private val activity: AppCompatActivity,
        private val shouldDisableTitle: Boolean
) : Configurator<Toolbar, Unit> {

    override fun configure(target: Toolbar) {
        activity.setSupportActionBar(target)
        activity.supportActionBar?.setDisplayShowTitleEnabled(!shouldDisableTitle)
    }
}
