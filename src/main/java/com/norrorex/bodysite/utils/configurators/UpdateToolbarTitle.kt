package com.norrorex.bodysite.utils.configurators

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.widget.TextView

import com.norrorex.bodysite.utils.Configurator
import com.norrorex.bodysite.utils.Titled

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Shows the title of the screen fragment last resumed in fragmentManager (empty when it has none)
 * until disposed.
 */
class UpdateToolbarTitle(private val fragmentManager: FragmentManager) : Configurator<TextView, Disposable> {

    override fun configure(target: TextView): Disposable = fragmentManager.onScreenResumed {
        target.text = (it as? Titled)?.title?.string(target.context) ?: ""
    }
}

/**
 * Calls action with each fragment that resumes in a container of this manager (dialogs are left
 * out) until disposed.
 */
internal fun FragmentManager.onScreenResumed(action: (Fragment) -> Unit): Disposable {
    val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
            if (fragment.id != 0) action(fragment)
        }
    }
    registerFragmentLifecycleCallbacks(callbacks, false)
    return Disposables.fromAction { unregisterFragmentLifecycleCallbacks(callbacks) }
}
