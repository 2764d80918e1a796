/*
 * Base class for screens that pair a view model of type VM with a data-bound layout. onCreate adds
 * the activity to the injected activitiesStack set, gets the view model from the injected factory
 * and sets the layout as content. It then hands the model to the binding and only after that calls
 * onCreated, so subclasses can use viewBinding and viewModel there. onDestroy disposes the
 * screen's subscriptions and removes the activity from the set before the platform teardown.
 */
package com.norrorex.bodysite.presentation

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle

import com.norrorex.bodysite.core.di.viewModel.ViewModelFactory

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.disposables.CompositeDisposable

import java.io.Serializable

import javax.inject.Inject

abstract class BodySiteActivity<VM : BodySiteViewModel, VB : ViewDataBinding>(private val classType: Class<VM>,
                                                                              private val layout: Int): DaggerAppCompatActivity() {

    /**
     * A lateinit property: reading it before onCreate throws.
     */
    lateinit var viewBinding: VB
    lateinit var viewModel: VM
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var activitiesStack: MutableSet<Activity>
    /**
     * Subscriptions tied to this screen's life. They are disposed in onDestroy, and anything added
     * after that is disposed at once.
     */
    val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // For a DaggerAppCompatActivity, onCreate fills the @Inject fields, so activitiesStack and
        // viewModelFactory can only be used after this call.
        super.onCreate(savedInstanceState)
        activitiesStack.add(this)

        // ViewModelProviders keeps one instance per activity across configuration changes, so a
        // recreated screen gets the same VM.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(classType)
        viewBinding = DataBindingUtil.setContentView(this, layout)
        // Binding variable id of the layout's view model
        viewBinding.setVariable(5, viewModel)

        onCreated()
    }

    override fun onDestroy() {
        disposables.dispose()
        activitiesStack.remove(this)

        super.onDestroy()
    }

    inline fun <reified A : Activity> startActivity() {
        // The reified type parameter A lets callers write startActivity<Target>() without passing
        // a class.
        startActivity(Intent(this, A::class.java))
    }

    /**
     * Puts data under its class's simple name, the key the started screen reads it by.
     */
    inline fun <reified A : Activity, reified D : Serializable> startActivity(data: D) {
        startActivity(Intent(this, A::class.java).putExtra(D::class.java.simpleName, data))
    }

    /**
     * Called at the end of onCreate, once viewModel and viewBinding are set.
     */
    abstract fun onCreated()
}
