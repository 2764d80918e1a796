/*
 * Builds GetEverydayContentHandler objects around a ProgramRepository pulled from a provider.
 * Construction of the factory only records the provider. The repository is fetched later, each
 * time get runs, and the handler is built immediately around it.
 */
package com.norrorex.bodysite.dal.useCases;

import com.norrorex.bodysite.dal.repositories.ProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEverydayContentHandler_Factory implements Factory<GetEverydayContentHandler> {
  /**
   * Kept as a provider so that lookup happens per handler and is not frozen when the factory is
   * made.
   */
  private final Provider<ProgramRepository> programRepositoryProvider;

  public GetEverydayContentHandler_Factory(Provider<ProgramRepository> programRepositoryProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public GetEverydayContentHandler get() {
    return provideInstance(programRepositoryProvider);
  }

  public static GetEverydayContentHandler provideInstance(
      Provider<ProgramRepository> programRepositoryProvider) {
    // get delegates here, so any change to how the handler is built belongs in this one method.
    return new GetEverydayContentHandler(programRepositoryProvider.get());
  }

  public static GetEverydayContentHandler_Factory create(
      Provider<ProgramRepository> programRepositoryProvider) {
    return new GetEverydayContentHandler_Factory(programRepositoryProvider);
  }

  /**
   * Used where a repository is already at hand and no provider is involved.
   */
  public static GetEverydayContentHandler newGetEverydayContentHandler(
      ProgramRepository programRepository) {
    return new GetEverydayContentHandler(programRepository);
  }
}
