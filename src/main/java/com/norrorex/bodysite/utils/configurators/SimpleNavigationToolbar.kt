package com.norrorex.bodysite.utils.configurators

import android.app.Activity
import android.databinding.ViewDataBinding
import android.support.annotation.StringRes
import android.view.View

import com.jakewharton.rxbinding2.view.clicks
import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Configurator
import com.norrorex.bodysite.utils.Title

import io.reactivex.disposables.Disposable

/**
 * For a toolbar layout's binding: sets its title variable when a title is given, and makes its
 * back_button go back until disposed.
 */
class SimpleNavigationToolbar(
        private val activity: Activity,
        @StringRes private val title: Int? = null
) : Configurator<ViewDataBinding, Disposable> {

    override fun configure(target: ViewDataBinding): Disposable {
        // Variable 7 is title.
        title?.let { target.setVariable(7, Title.Resource(it)) }
        return target.root.findViewById<View>(R.id.back_button)!!.clicks().subscribe { activity.onBackPressed() }
    }
}
