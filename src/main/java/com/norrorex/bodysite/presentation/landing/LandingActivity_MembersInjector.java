/*
 * Fills the injectable members of a LandingActivity from four providers held since construction.
 * Each injectMembers call pulls a value from every provider and hands it to a static setter. The
 * two fragment injectors go through DaggerAppCompatActivity_MembersInjector, and the view model
 * factory and activity set go through BodySiteActivity_MembersInjector. Nothing is cached here, so
 * whether repeated injections share objects depends on how each provider is scoped.
 */
package com.norrorex.bodysite.presentation.landing;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.norrorex.bodysite.core.di.viewModel.ViewModelFactory;
import com.norrorex.bodysite.presentation.BodySiteActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Kept apart from the support-library injector above because android.app.Fragment and the
   * support Fragment are distinct classes needing separate dispatching injectors.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Set<Activity>> activitiesStackProvider;

  public LandingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Set<Activity>> activitiesStackProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activitiesStackProvider = activitiesStackProvider;
  }

  /**
   * Does the same as the constructor with the same four providers, giving callers a static way to
   * build the injector.
   */
  public static MembersInjector<LandingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Set<Activity>> activitiesStackProvider) {
    return new LandingActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewModelFactoryProvider,
        activitiesStackProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // Provider.get() runs at injection time, not when the injector is built, so an exception from
    // any provider surfaces here and stops the later setters from running.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BodySiteActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BodySiteActivity_MembersInjector.injectActivitiesStack(instance, activitiesStackProvider.get());
  }
}
