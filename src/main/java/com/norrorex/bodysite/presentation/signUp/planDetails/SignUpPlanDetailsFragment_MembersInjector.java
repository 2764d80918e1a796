/*
 * Performs field injection on an existing SignUpPlanDetailsFragment as a Dagger MembersInjector.
 * It keeps providers for the fragment's child-fragment injector and its view-model factory. On
 * each injectMembers call it resolves both providers and delegates each assignment to a static
 * helper: DaggerFragment_MembersInjector sets the child injector first, then
 * BodySiteFragment_MembersInjector sets the view-model factory.
 */
package com.norrorex.bodysite.presentation.signUp.planDetails;

import android.support.v4.app.Fragment;

import com.norrorex.bodysite.core.di.viewModel.ViewModelFactory;
import com.norrorex.bodysite.presentation.BodySiteFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SignUpPlanDetailsFragment_MembersInjector implements MembersInjector<SignUpPlanDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SignUpPlanDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignUpPlanDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SignUpPlanDetailsFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignUpPlanDetailsFragment instance) {
    // Each call resolves the providers anew, so calling this a second time on the same fragment
    // replaces both field values with whatever the providers return then.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BodySiteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
