/*
 * Creates GetDailyContentHandler objects backed by a ProgramRepository taken from a provider.
 * Storing the provider defers lookup until a handler is actually requested. get and the static
 * provideInstance share one construction path, so behaviour stays identical whichever is called.
 */
package com.norrorex.bodysite.dal.useCases;

import com.norrorex.bodysite.dal.repositories.ProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDailyContentHandler_Factory implements Factory<GetDailyContentHandler> {
  /**
   * Asked once per handler build, never at factory construction.
   */
  private final Provider<ProgramRepository> programRepositoryProvider;

  public GetDailyContentHandler_Factory(Provider<ProgramRepository> programRepositoryProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public GetDailyContentHandler get() {
    return provideInstance(programRepositoryProvider);
  }

  public static GetDailyContentHandler provideInstance(
      Provider<ProgramRepository> programRepositoryProvider) {
    // A fresh handler is returned on every call; the factory keeps no reference to it.
    return new GetDailyContentHandler(programRepositoryProvider.get());
  }

  public static GetDailyContentHandler_Factory create(
      Provider<ProgramRepository> programRepositoryProvider) {
    return new GetDailyContentHandler_Factory(programRepositoryProvider);
  }

  /**
   * Accepts an existing ProgramRepository, skipping the provider, for direct construction.
   */
  public static GetDailyContentHandler newGetDailyContentHandler(
      ProgramRepository programRepository) {
    return new GetDailyContentHandler(programRepository);
  }
}
