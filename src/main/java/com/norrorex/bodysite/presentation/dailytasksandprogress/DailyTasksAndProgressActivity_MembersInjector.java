/*
 * Fills the injectable fields of DailyTasksAndProgressActivity from four providers captured by
 * create(). Each injectMembers() call reads every provider once and hands the value to a static
 * setter of a superclass injector. The two fragment dispatchers go through Dagger's
 * DaggerAppCompatActivity injector, and the view-model factory and activity set go through
 * BodySiteActivity's injector. Nothing is cached between calls, so a second injection pulls fresh
 * values from every provider.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.norrorex.bodysite.core.di.viewModel.ViewModelFactory;
import com.norrorex.bodysite.presentation.BodySiteActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class DailyTasksAndProgressActivity_MembersInjector implements MembersInjector<DailyTasksAndProgressActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Set<Activity>> activitiesStackProvider;

  public DailyTasksAndProgressActivity_MembersInjector(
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
   * Returns the injector typed as the MembersInjector interface. It takes the providers in the
   * same order as the constructor.
   */
  public static MembersInjector<DailyTasksAndProgressActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Set<Activity>> activitiesStackProvider) {
    return new DailyTasksAndProgressActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, activitiesStackProvider);
  }

  @Override
  public void injectMembers(DailyTasksAndProgressActivity instance) {
    // The fields set by the Dagger activity superclass come first, then the two fields declared by
    // BodySiteActivity. Each step calls its provider's get() at that moment.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BodySiteActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BodySiteActivity_MembersInjector.injectActivitiesStack(instance, activitiesStackProvider.get());
  }
}
