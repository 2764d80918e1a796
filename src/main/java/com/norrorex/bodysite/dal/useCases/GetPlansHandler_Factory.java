/*
 * Supplies GetPlansHandler objects whose only dependency is an AuthRepository obtained through a
 * provider. The repository is requested on each get call rather than when the factory is built.
 */
package com.norrorex.bodysite.dal.useCases;

import com.norrorex.bodysite.dal.repositories.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlansHandler_Factory implements Factory<GetPlansHandler> {
  /**
   * Held unresolved; each get call asks it for a repository.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  public GetPlansHandler_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetPlansHandler get() {
    return provideInstance(authRepositoryProvider);
  }

  public static GetPlansHandler provideInstance(Provider<AuthRepository> authRepositoryProvider) {
    // Builds a new handler every time; nothing is cached between calls.
    return new GetPlansHandler(authRepositoryProvider.get());
  }

  public static GetPlansHandler_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new GetPlansHandler_Factory(authRepositoryProvider);
  }

  /**
   * Lets a caller pass an AuthRepository directly instead of going through a provider.
   */
  public static GetPlansHandler newGetPlansHandler(AuthRepository authRepository) {
    return new GetPlansHandler(authRepository);
  }
}
