/*
 * Builds LoadSavedColorHandler objects around a SharedPreferencesStorage taken from a provider.
 * The factory holds the provider and, on each get, resolves it and constructs a new handler.
 * Whether handlers share one storage object depends on how the provider is bound, not on this
 * class.
 */
package com.norrorex.bodysite.dal.useCases;

import com.norrorex.bodysite.core.SharedPreferencesStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadSavedColorHandler_Factory implements Factory<LoadSavedColorHandler> {
  /**
   * Resolved per handler build rather than once, so the factory itself never holds a storage
   * object.
   */
  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  public LoadSavedColorHandler_Factory(
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
  }

  @Override
  public LoadSavedColorHandler get() {
    return provideInstance(sharedPreferencesStorageProvider);
  }

  public static LoadSavedColorHandler provideInstance(
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    // Each handler receives whatever storage the provider returns at this moment.
    return new LoadSavedColorHandler(sharedPreferencesStorageProvider.get());
  }

  public static LoadSavedColorHandler_Factory create(
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    return new LoadSavedColorHandler_Factory(sharedPreferencesStorageProvider);
  }

  /**
   * Builds the handler straight from a storage object the caller supplies, bypassing the provider.
   */
  public static LoadSavedColorHandler newLoadSavedColorHandler(
      SharedPreferencesStorage sharedPreferencesStorage) {
    return new LoadSavedColorHandler(sharedPreferencesStorage);
  }
}
