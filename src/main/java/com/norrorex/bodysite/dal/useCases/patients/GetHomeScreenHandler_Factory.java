/*
 * Supplies GetHomeScreenHandler objects through Dagger's Factory contract from two Providers, one
 * for PatientsRepository and one for SharedPreferencesStorage. The get method delegates to the
 * static provideInstance, which resolves both providers and passes the results to the handler
 * constructor in that fixed order.
 */
package com.norrorex.bodysite.dal.useCases.patients;

import com.norrorex.bodysite.core.SharedPreferencesStorage;
import com.norrorex.bodysite.dal.repositories.PatientsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeScreenHandler_Factory implements Factory<GetHomeScreenHandler> {
  private final Provider<PatientsRepository> patientsRepositoryProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  public GetHomeScreenHandler_Factory(Provider<PatientsRepository> patientsRepositoryProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    this.patientsRepositoryProvider = patientsRepositoryProvider;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
  }

  @Override
  public GetHomeScreenHandler get() {
    return provideInstance(patientsRepositoryProvider, sharedPreferencesStorageProvider);
  }

  public static GetHomeScreenHandler provideInstance(
      Provider<PatientsRepository> patientsRepositoryProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    // Resolves the repository provider first and the storage provider second, matching the
    // constructor's parameter order; each call yields a new handler, with no caching in this
    // class.
    return new GetHomeScreenHandler(patientsRepositoryProvider.get(), sharedPreferencesStorageProvider.get());
  }

  public static GetHomeScreenHandler_Factory create(
      Provider<PatientsRepository> patientsRepositoryProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    return new GetHomeScreenHandler_Factory(patientsRepositoryProvider, sharedPreferencesStorageProvider);
  }

  public static GetHomeScreenHandler newGetHomeScreenHandler(
      PatientsRepository patientsRepository, SharedPreferencesStorage storage) {
    // Skips the providers entirely, for callers that already hold both dependencies.
    return new GetHomeScreenHandler(patientsRepository, storage);
  }
}
