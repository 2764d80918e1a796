/*
 * Fills the injectable fields of a PlanProgressFragment from two Providers: one for the
 * child-fragment injector used by the dagger.android support fragment, and one for the view model
 * factory kept by the app's base fragment. The constructor only stores the Providers, and each
 * injectMembers call reads both of them.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.progress.planprogress;

import android.support.v4.app.Fragment;

import com.norrorex.bodysite.core.di.viewModel.ViewModelFactory;
import com.norrorex.bodysite.presentation.BodySiteFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PlanProgressFragment_MembersInjector implements MembersInjector<PlanProgressFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PlanProgressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that wraps the same two Providers in a new injector each time it is called;
   * it adds no caching of its own.
   */
  public static MembersInjector<PlanProgressFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PlanProgressFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlanProgressFragment instance) {
    // Both get() calls run at injection time, so each fragment receives whatever the bindings
    // yield at that moment; the child injector is set first, then the view model factory.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BodySiteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
