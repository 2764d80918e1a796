/*
 * Builds GetWistiaStreamHandler objects by resolving a WistiaRepository from a provider and
 * handing it to the handler's constructor. Both get and provideInstance follow that path, and
 * nothing is cached.
 */
package com.norrorex.bodysite.dal.useCases;

import com.norrorex.bodysite.dal.repositories.WistiaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWistiaStreamHandler_Factory implements Factory<GetWistiaStreamHandler> {
  /**
   * Stored as a provider, so the repository is resolved at the moment a handler is needed.
   */
  private final Provider<WistiaRepository> wistiaRepositoryProvider;

  public GetWistiaStreamHandler_Factory(Provider<WistiaRepository> wistiaRepositoryProvider) {
    this.wistiaRepositoryProvider = wistiaRepositoryProvider;
  }

  @Override
  public GetWistiaStreamHandler get() {
    return provideInstance(wistiaRepositoryProvider);
  }

  public static GetWistiaStreamHandler provideInstance(
      Provider<WistiaRepository> wistiaRepositoryProvider) {
    // One provider lookup and one new handler per call; two calls yield two distinct handlers.
    return new GetWistiaStreamHandler(wistiaRepositoryProvider.get());
  }

  public static GetWistiaStreamHandler_Factory create(
      Provider<WistiaRepository> wistiaRepositoryProvider) {
    return new GetWistiaStreamHandler_Factory(wistiaRepositoryProvider);
  }

  /**
   * Skips the provider and uses the given repository as is, for callers that already hold one.
   */
  public static GetWistiaStreamHandler newGetWistiaStreamHandler(
      WistiaRepository wistiaRepository) {
    return new GetWistiaStreamHandler(wistiaRepository);
  }
}
