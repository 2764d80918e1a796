/*
 * Fills the injectable fields of a HomeMenuActivity that already exists rather than constructing
 * one, because Android instantiates activities itself. Four providers are stored at construction.
 * injectMembers resolves each one and hands the value to a static injector method. The fragment
 * injectors go through DaggerAppCompatActivity_MembersInjector, and the view model factory and
 * activity set go through BodySiteActivity_MembersInjector. No injector here is specific to
 * HomeMenuActivity.
 */
package com.norrorex.bodysite.presentation.homemenu;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.norrorex.bodysite.core.di.viewModel.ViewModelFactory;
import com.norrorex.bodysite.presentation.BodySiteActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class HomeMenuActivity_MembersInjector implements MembersInjector<HomeMenuActivity> {
  /**
   * The support-library Fragment and android.app.Fragment are unrelated types, so each needs its
   * own dispatching injector and its own provider field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Set<Activity>> activitiesStackProvider;

  public HomeMenuActivity_MembersInjector(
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
   * Static entry point that wraps the four providers in a new injector; nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<HomeMenuActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Set<Activity>> activitiesStackProvider) {
    return new HomeMenuActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, activitiesStackProvider);
  }

  @Override
  public void injectMembers(HomeMenuActivity instance) {
    // The DaggerAppCompatActivity fields are set before the BodySiteActivity ones. Each provider
    // is resolved just before its own field is set, so a provider that throws leaves every later
    // field unset.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BodySiteActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BodySiteActivity_MembersInjector.injectActivitiesStack(instance, activitiesStackProvider.get());
  }
}
