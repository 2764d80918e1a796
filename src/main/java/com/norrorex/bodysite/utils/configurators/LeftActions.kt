package com.norrorex.bodysite.utils.configurators

import android.support.v4.app.FragmentManager
import android.view.ViewGroup

import com.norrorex.bodysite.utils.Configurator
import com.norrorex.bodysite.utils.ViewProvider

import io.reactivex.disposables.Disposable

/**
 * Holds the view that the screen fragment last resumed in fragmentManager provides, or nothing,
 * until disposed.
 */
class LeftActions(private val fragmentManager: FragmentManager) : Configurator<ViewGroup, Disposable> {

    override fun configure(target: ViewGroup): Disposable = fragmentManager.onScreenResumed { fragment ->
        target.removeAllViews()
        (fragment as? ViewProvider)?.subviewFor(target)?.let { view ->
            // A provider may hand out the same view each time.
            (view.parent as? ViewGroup)?.removeView(view)
            target.addView(view)
        }
    }
}
