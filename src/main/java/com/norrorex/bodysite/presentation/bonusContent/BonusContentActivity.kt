/*
 * Hosts bonus content in a bare FrameLayout that serves as the fragment container. The parameters
 * come from the intent extra keyed by the class's simple name, the same key that
 * BodySiteActivity's startActivity(data) writes.
 */
package com.norrorex.bodysite.presentation.bonusContent

import android.os.Bundle
import android.widget.FrameLayout
import com.norrorex.bodysite.R
import com.norrorex.bodysite.presentation.bonusContent.tabList.TabListFragment
import com.norrorex.bodysite.utils.extensions.switchFragment
import dagger.android.support.DaggerAppCompatActivity

/**
 * Shows the tab list of the BonusContentParameters it is started with; a tab's details replace it.
 */
class BonusContentActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        // A tab list is created only on first launch; after recreation the fragment manager
        // restores whatever was shown.
        if (savedInstanceState == null) {
            // The unchecked as-cast throws if the extra is absent or of another type.
            val parameters = intent.getSerializableExtra(BonusContentParameters::class.java.simpleName) as BonusContentParameters
            supportFragmentManager.switchFragment(TabListFragment.create(parameters), R.id.fragment_container)
        }
    }
}
