/*
 * Injects the members of an already constructed SignUpNameFragment through Dagger's
 * MembersInjector contract. It holds one provider for the child-fragment injector and one for the
 * view-model factory. injectMembers resolves each provider and hands the value to the
 * field-setting helper from DaggerFragment_MembersInjector, then to the one from
 * BodySiteFragment_MembersInjector, in that order.
 */
package com.norrorex.bodysite.presentation.signUp.name;

import android.support.v4.app.Fragment;

import com.norrorex.bodysite.core.di.viewModel.ViewModelFactory;
import com.norrorex.bodysite.presentation.BodySiteFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SignUpNameFragment_MembersInjector implements MembersInjector<SignUpNameFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SignUpNameFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignUpNameFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SignUpNameFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The providers are asked again on each call, so whether the fragment gets a shared or a fresh
   * object depends on the provider and not on this class.
   */
  @Override
  public void injectMembers(SignUpNameFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BodySiteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
