/*
 * Base fragment that gets a view model of the given class through the injected factory, inflates
 * the given layout with data binding and hands the view model to the binding. Subclasses build
 * their screen in onCreatedView, which runs only after both are ready. They register Rx
 * subscriptions in the shared disposables container, which is disposed when the view is destroyed.
 */
package com.norrorex.bodysite.presentation

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrorex.bodysite.core.di.viewModel.ViewModelFactory

import dagger.android.support.DaggerFragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

abstract class BodySiteFragment<VM : BodySiteViewModel, VB : ViewDataBinding>(private val classType: Class<VM>,
                                                                              private val layout: Int): DaggerFragment() {

    /**
     * Both lateinit fields are set in onCreateView, so reading them earlier throws.
     */
    lateinit var viewBinding: VB
    lateinit var viewModel: VM
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Replaced on each view creation, because a disposed CompositeDisposable disposes anything
     * added to it at once.
     */
    var disposables: CompositeDisposable = CompositeDisposable()

    final override fun onCreateView(inflater: LayoutInflater,
                                    container: ViewGroup?,
                                    savedInstanceState: Bundle?): View? {
        // Scoped to this fragment, so a recreated view gets the same view model instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(classType)

        viewBinding = DataBindingUtil.inflate(inflater, layout, container, false)
        // Binding variable id of the layout's view model
        viewBinding.setVariable(5, viewModel)

        // Drops any subscriptions left from an earlier view before fresh ones are added.
        disposables.dispose()
        disposables = CompositeDisposable()

        onCreatedView()

        return viewBinding.root
    }

    override fun onDestroyView() {
        disposables.dispose()

        super.onDestroyView()
    }

    fun Disposable.addToLifecycleDisposables() {
        disposables.add(this)
    }

    /**
     * On the JVM the extension above also compiles to addToLifecycleDisposables(Disposable), so
     * this overload needs its own JVM name to avoid a signature clash.
     */
    @JvmName("addDisposable")
    fun addToLifecycleDisposables(disposable: Disposable) {
        disposables.add(disposable)
    }

    abstract fun onCreatedView()
}
