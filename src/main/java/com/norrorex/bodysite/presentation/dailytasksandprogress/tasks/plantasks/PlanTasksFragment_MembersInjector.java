/*
 * Injects a PlanTasksFragment's fields. The constructor stores two Providers, and each
 * injectMembers call resolves them and hands the child-fragment injector to the support fragment's
 * setter and the view model factory to the base fragment's setter.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks;

import android.support.v4.app.Fragment;

import com.norrorex.bodysite.core.di.viewModel.ViewModelFactory;
import com.norrorex.bodysite.presentation.BodySiteFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PlanTasksFragment_MembersInjector implements MembersInjector<PlanTasksFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PlanTasksFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that builds a fresh injector over the given Providers; nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<PlanTasksFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PlanTasksFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlanTasksFragment instance) {
    // Providers are read at this moment rather than at construction, so the injector can exist
    // before the bindings behind it are first used.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BodySiteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
