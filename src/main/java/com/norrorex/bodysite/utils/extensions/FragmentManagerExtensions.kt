package com.norrorex.bodysite.utils.extensions

import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

/**
 * Puts fragment in the container in place of what it held, at once, so the fragment is attached
 * when this returns.
 */
fun FragmentManager.switchFragment(fragment: Fragment, @IdRes containerId: Int) =
        beginTransaction().replace(containerId, fragment).commitNow()

/**
 * Puts fragment in the container in place of what it held; back brings the previous one again.
 */
fun FragmentManager.replace(fragment: Fragment, @IdRes containerId: Int) =
        beginTransaction().replace(containerId, fragment).addToBackStack(null).commit()

/**
 * Fades fragment in and the others of fragments out; all of them must already be added. onEnd runs
 * once the change is committed.
 */
fun FragmentManager.replaceWithFade(fragment: Fragment, fragments: List<Fragment>, onEnd: () -> Unit) =
        beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .apply { fragments.filter { it !== fragment }.forEach { hide(it) } }
                .show(fragment)
                .runOnCommit(onEnd)
                .commit()
