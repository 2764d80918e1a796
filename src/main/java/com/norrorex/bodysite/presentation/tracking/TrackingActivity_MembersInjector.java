/*
 * Injects a TrackingActivity's fields from four providers held since construction. injectMembers
 * takes one value from each provider. It passes the support and framework fragment injectors to
 * the DaggerAppCompatActivity helpers, then the view model factory and the activity set to the
 * BodySiteActivity helpers. Nothing is cached between calls, so each injection asks the providers
 * again.
 */
package com.norrorex.bodysite.presentation.tracking;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.norrorex.bodysite.core.di.viewModel.ViewModelFactory;
import com.norrorex.bodysite.presentation.BodySiteActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class TrackingActivity_MembersInjector implements MembersInjector<TrackingActivity> {
	private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

	/**
	 * Separate from the support-library provider above because android.app.Fragment and the
	 * support Fragment are distinct types, and each needs its own dispatching injector.
	 */
	private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

	private final Provider<ViewModelFactory> viewModelFactoryProvider;

	/**
	 * Supplies a Set of Activity objects rather than a single activity; it is injected into the
	 * activity as its activities stack.
	 */
	private final Provider<Set<Activity>> activitiesStackProvider;

	public TrackingActivity_MembersInjector(
			Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
			Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Set<Activity>> activitiesStackProvider) {

		this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
		this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.activitiesStackProvider = activitiesStackProvider;
	}

	public static MembersInjector<TrackingActivity> create(
			Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
			Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Set<Activity>> activitiesStackProvider) {

		return new TrackingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, activitiesStackProvider);
	}

	@Override
	public void injectMembers(TrackingActivity instance) {
		// The two fragment injectors go to the DaggerAppCompatActivity-level helpers, and the last
		// two values go to the BodySiteActivity-level helpers.
		DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
		DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
		BodySiteActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
		BodySiteActivity_MembersInjector.injectActivitiesStack(instance, activitiesStackProvider.get());
	}
}
