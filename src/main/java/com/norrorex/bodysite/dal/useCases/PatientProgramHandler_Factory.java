/*
 * Produces PatientProgramHandler objects whose ProgramRepository comes from a provider. The
 * factory stores only the provider, and each get resolves it and builds a new handler through
 * provideInstance.
 */
package com.norrorex.bodysite.dal.useCases;

import com.norrorex.bodysite.dal.repositories.ProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientProgramHandler_Factory implements Factory<PatientProgramHandler> {
  /**
   * Lookup is deferred until a handler is requested, never done in the constructor.
   */
  private final Provider<ProgramRepository> programRepositoryProvider;

  public PatientProgramHandler_Factory(Provider<ProgramRepository> programRepositoryProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public PatientProgramHandler get() {
    return provideInstance(programRepositoryProvider);
  }

  public static PatientProgramHandler provideInstance(
      Provider<ProgramRepository> programRepositoryProvider) {
    // Returns a new handler every time; the repository instance given to it is whatever the
    // provider yields then.
    return new PatientProgramHandler(programRepositoryProvider.get());
  }

  public static PatientProgramHandler_Factory create(
      Provider<ProgramRepository> programRepositoryProvider) {
    return new PatientProgramHandler_Factory(programRepositoryProvider);
  }

  /**
   * Direct construction from an existing repository, with no provider in between.
   */
  public static PatientProgramHandler newPatientProgramHandler(
      ProgramRepository programRepository) {
    return new PatientProgramHandler(programRepository);
  }
}
