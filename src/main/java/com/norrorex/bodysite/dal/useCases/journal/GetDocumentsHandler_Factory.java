/*
 * Supplies GetDocumentsHandler objects through Dagger's Factory contract, resolving a
 * JournalRepository from the held Provider whenever get is called and passing it to the handler's
 * constructor.
 */
package com.norrorex.bodysite.dal.useCases.journal;

import com.norrorex.bodysite.dal.repositories.JournalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDocumentsHandler_Factory implements Factory<GetDocumentsHandler> {
  private final Provider<JournalRepository> journalRepositoryProvider;

  public GetDocumentsHandler_Factory(Provider<JournalRepository> journalRepositoryProvider) {
    this.journalRepositoryProvider = journalRepositoryProvider;
  }

  @Override
  public GetDocumentsHandler get() {
    return provideInstance(journalRepositoryProvider);
  }

  public static GetDocumentsHandler provideInstance(
      Provider<JournalRepository> journalRepositoryProvider) {
    // Calls the provider once per invocation and builds a new handler each time; nothing is cached
    // here, so whether handlers share a repository depends on how the provider is scoped.
    return new GetDocumentsHandler(journalRepositoryProvider.get());
  }

  public static GetDocumentsHandler_Factory create(
      Provider<JournalRepository> journalRepositoryProvider) {
    return new GetDocumentsHandler_Factory(journalRepositoryProvider);
  }

  public static GetDocumentsHandler newGetDocumentsHandler(JournalRepository journalRepository) {
    return new GetDocumentsHandler(journalRepository);
  }
}
