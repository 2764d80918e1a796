/*
 * Supplies TabListViewModel instances for Dagger. The factory holds a provider of the saved-color
 * handler. Each get() asks that provider for a handler and passes it into a new view model, so
 * nothing is cached here.
 */
package com.norrorex.bodysite.presentation.bonusContent.tabList;

import com.norrorex.bodysite.dal.useCases.LoadSavedColorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabListViewModel_Factory implements Factory<TabListViewModel> {
  private final Provider<LoadSavedColorHandler> savedColorHandlerProvider;

  public TabListViewModel_Factory(Provider<LoadSavedColorHandler> savedColorHandlerProvider) {
    this.savedColorHandlerProvider = savedColorHandlerProvider;
  }

  @Override
  public TabListViewModel get() {
    return provideInstance(savedColorHandlerProvider);
  }

  public static TabListViewModel provideInstance(Provider<LoadSavedColorHandler> savedColorHandlerProvider) {
    return new TabListViewModel(savedColorHandlerProvider.get());
  }

  public static TabListViewModel_Factory create(Provider<LoadSavedColorHandler> savedColorHandlerProvider) {
    return new TabListViewModel_Factory(savedColorHandlerProvider);
  }

  /**
   * Builds the view model from a handler the caller already holds, without going through a
   * provider.
   */
  public static TabListViewModel newTabListViewModel(
      LoadSavedColorHandler savedColorHandler) {
    return new TabListViewModel(savedColorHandler);
  }
}
