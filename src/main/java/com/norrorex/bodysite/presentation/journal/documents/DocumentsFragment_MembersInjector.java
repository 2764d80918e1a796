/*
 * Sets the injectable fields on a DocumentsFragment that has already been created. The
 * child-fragment injector goes through DaggerFragment_MembersInjector, and the view model factory
 * goes through BodySiteFragment_MembersInjector. Both providers are stored at construction and
 * resolved only when injectMembers runs.
 */
package com.norrorex.bodysite.presentation.journal.documents;

import android.support.v4.app.Fragment;

import com.norrorex.bodysite.core.di.viewModel.ViewModelFactory;
import com.norrorex.bodysite.presentation.BodySiteFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DocumentsFragment_MembersInjector implements MembersInjector<DocumentsFragment> {
  /**
   * Provides the injector that the fragment hands to its own child fragments; it is typed to the
   * support-library Fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DocumentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DocumentsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DocumentsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DocumentsFragment instance) {
    // The child injector is set before the view model factory. If resolving the factory throws,
    // the fragment keeps its child injector but has no factory.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BodySiteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
