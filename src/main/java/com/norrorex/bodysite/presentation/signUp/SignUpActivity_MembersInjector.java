/*
 * Fills the injectable fields of a SignUpActivity after the activity exists. create() wraps four
 * providers into the injector, and injectMembers asks each provider for a value and passes it to a
 * static setter on another injector class. The two fragment injectors are set through
 * DaggerAppCompatActivity_MembersInjector, and the view model factory and activity set are set
 * through BodySiteActivity_MembersInjector.
 */
package com.norrorex.bodysite.presentation.signUp;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.norrorex.bodysite.core.di.viewModel.ViewModelFactory;
import com.norrorex.bodysite.presentation.BodySiteActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * This is the injector for framework (non-support) Fragments. It is kept apart from the support
   * one because the two Fragment classes are distinct types with their own
   * DispatchingAndroidInjector.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Set<Activity>> activitiesStackProvider;

  public SignUpActivity_MembersInjector(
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
   * Only wraps the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<SignUpActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Set<Activity>> activitiesStackProvider) {
    return new SignUpActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewModelFactoryProvider,
        activitiesStackProvider);
  }

  /**
   * Each call pulls fresh values from all four providers, so injecting the same activity twice
   * resolves them again. The DaggerAppCompatActivity setters run before the BodySiteActivity ones.
   */
  @Override
  public void injectMembers(SignUpActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BodySiteActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    BodySiteActivity_MembersInjector.injectActivitiesStack(
        instance, activitiesStackProvider.get());
  }
}
