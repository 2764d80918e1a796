package com.norrorex.bodysite.presentation.start

import com.norrorex.bodysite.R
import com.norrorex.bodysite.core.pushNotifications.NotificationType
import com.norrorex.bodysite.databinding.ActivityStartBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.landing.LandingActivity
import com.norrorex.bodysite.presentation.main.MainActivity
import io.reactivex.rxkotlin.addTo

class StartActivity : BodySiteActivity<StartViewModel, ActivityStartBinding>(
    StartViewModel::class.java,
    R.layout.activity_start
) {

    override fun onCreated() {

        // See if we have a notification type we need to forward
        var notificationType: NotificationType? = null
        if (intent.extras?.containsKey("page") == true) {
            intent.extras?.getString("page")?.let {
                // The extra is capitalized before valueOf, so "food" maps to Food; a value with no
                // matching constant forwards no type.
                notificationType = runCatching { NotificationType.valueOf(it.capitalize()) }.getOrNull()
            }
        }

        // Each branch calls finish() so the start screen is not left on the back stack.
        viewModel.isUserLogged()
                .subscribe ({ logged ->
                    if (logged) {
                        // Pass a notification type if we have one
                        if(notificationType != null) {
                            startActivity<MainActivity, NotificationType>(notificationType!!)
                            finish()
                        }
                        else {
                            startActivity<MainActivity>()
                            finish()
                        }

                    } else {
                        startActivity<LandingActivity>()
                        finish()
                    }
                    // This runs after startActivity and finish so the fade applies to the
                    // transition just started.
                    overridePendingTransition(R.anim.fade_in, R.anim.nothing)
                })
                .addTo(disposables)
    }
}
