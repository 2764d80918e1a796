/*
 * Fills the injected members of a VerifyAccountActivity from four providers. injectMembers asks
 * each provider for a value once per call and passes it to the static injector of the class that
 * declares that member: the two fragment injectors go through the DaggerAppCompatActivity
 * injector, and the view model factory and activity set go through the BodySiteActivity injector.
 */
package com.norrorex.bodysite.presentation.accountCreated;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.norrorex.bodysite.core.di.viewModel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Set;

import javax.inject.Provider;

public final class VerifyAccountActivity_MembersInjector implements MembersInjector<VerifyAccountActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Set<Activity>> activitiesStackProvider;

  /**
   * Only stores the providers; none of them is queried until injectMembers runs.
   */
  public VerifyAccountActivity_MembersInjector(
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
   * Static entry point that builds the same injector as the constructor, with the arguments in the
   * same order.
   */
  public static MembersInjector<VerifyAccountActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Set<Activity>> activitiesStackProvider) {  
      return new VerifyAccountActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, activitiesStackProvider);
  }

  /**
   * Fragment injectors are set first, then the app-level members; each get call happens at
   * injection time, so a provider that returns new objects gives each activity its own.
   */
  @Override
  public void injectMembers(VerifyAccountActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    com.norrorex.bodysite.presentation.BodySiteActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.norrorex.bodysite.presentation.BodySiteActivity_MembersInjector.injectActivitiesStack(instance, activitiesStackProvider.get());
  }
}
