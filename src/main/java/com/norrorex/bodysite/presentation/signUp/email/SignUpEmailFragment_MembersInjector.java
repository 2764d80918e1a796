/*
 * Sets the injectable fields of a SignUpEmailFragment after the fragment already exists, through
 * Dagger's MembersInjector contract. The constructor or create captures two providers without
 * resolving them. Each injectMembers call then asks each provider for a value and passes it to a
 * helper that sets one field: first the child-fragment injector, then the view-model factory.
 */
package com.norrorex.bodysite.presentation.signUp.email;

import android.support.v4.app.Fragment;

import com.norrorex.bodysite.core.di.viewModel.ViewModelFactory;
import com.norrorex.bodysite.presentation.BodySiteFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SignUpEmailFragment_MembersInjector implements MembersInjector<SignUpEmailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SignUpEmailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignUpEmailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SignUpEmailFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignUpEmailFragment instance) {
    // Both providers are resolved again on every call, so injecting the same fragment twice
    // fetches both values a second time.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BodySiteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
