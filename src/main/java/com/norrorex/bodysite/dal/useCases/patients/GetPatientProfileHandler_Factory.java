/*
 * Supplies GetPatientProfileHandler objects through Dagger's Factory contract, resolving a
 * PatientsRepository and a Cache from their Providers on every get call and handing both to the
 * handler constructor.
 */
package com.norrorex.bodysite.dal.useCases.patients;

import com.norrorex.bodysite.core.cache.Cache;
import com.norrorex.bodysite.dal.repositories.PatientsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPatientProfileHandler_Factory implements Factory<GetPatientProfileHandler> {
  private final Provider<PatientsRepository> patientsRepositoryProvider;

  /**
   * Kept as a Provider so the Cache is looked up at each get call rather than once when the
   * factory is built.
   */
  private final Provider<Cache> cacheProvider;

  public GetPatientProfileHandler_Factory(Provider<PatientsRepository> patientsRepositoryProvider,
      Provider<Cache> cacheProvider) {
    this.patientsRepositoryProvider = patientsRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GetPatientProfileHandler get() {
    return provideInstance(patientsRepositoryProvider, cacheProvider);
  }

  public static GetPatientProfileHandler provideInstance(
      Provider<PatientsRepository> patientsRepositoryProvider, Provider<Cache> cacheProvider) {
    // Repository first, cache second, matching the constructor's parameter order; a new handler
    // results from each call.
    return new GetPatientProfileHandler(patientsRepositoryProvider.get(), cacheProvider.get());
  }

  public static GetPatientProfileHandler_Factory create(
      Provider<PatientsRepository> patientsRepositoryProvider, Provider<Cache> cacheProvider) {
    return new GetPatientProfileHandler_Factory(patientsRepositoryProvider, cacheProvider);
  }

  public static GetPatientProfileHandler newGetPatientProfileHandler(
      PatientsRepository patientsRepository, Cache cache) {
    return new GetPatientProfileHandler(patientsRepository, cache);
  }
}
