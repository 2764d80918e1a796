/*
 * Supplies DocumentsViewModel instances to Dagger from three providers: an error handler, a
 * documents handler and a file-download handler. get delegates to provideInstance, which resolves
 * each provider and builds a new view model on every call. create wraps the providers in a
 * factory, and newDocumentsViewModel takes dependencies that are already resolved.
 */
package com.norrorex.bodysite.presentation.journal.documents;

import com.norrorex.bodysite.dal.useCases.DownloadFileHandler;
import com.norrorex.bodysite.dal.useCases.journal.GetDocumentsHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsViewModel_Factory implements Factory<DocumentsViewModel> {
  private final Provider<BodySiteErrorHandler> errorHandlerProvider;

  private final Provider<GetDocumentsHandler> getDocumentsHandlerProvider;

  private final Provider<DownloadFileHandler> downloadFileHandlerProvider;

  /**
   * Stores the providers without resolving them, so the handlers are fetched only when a view
   * model is requested.
   */
  public DocumentsViewModel_Factory(Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetDocumentsHandler> getDocumentsHandlerProvider,
      Provider<DownloadFileHandler> downloadFileHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getDocumentsHandlerProvider = getDocumentsHandlerProvider;
    this.downloadFileHandlerProvider = downloadFileHandlerProvider;
  }

  @Override
  public DocumentsViewModel get() {
    return provideInstance(errorHandlerProvider, getDocumentsHandlerProvider, downloadFileHandlerProvider);
  }

  public static DocumentsViewModel provideInstance(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetDocumentsHandler> getDocumentsHandlerProvider,
      Provider<DownloadFileHandler> downloadFileHandlerProvider) {
    // The three resolved values are passed by position and must follow the order of
    // DocumentsViewModel's constructor parameters. Every call constructs a separate view model.
    return new DocumentsViewModel(errorHandlerProvider.get(), getDocumentsHandlerProvider.get(), downloadFileHandlerProvider.get());
  }

  public static DocumentsViewModel_Factory create(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetDocumentsHandler> getDocumentsHandlerProvider,
      Provider<DownloadFileHandler> downloadFileHandlerProvider) {
    return new DocumentsViewModel_Factory(errorHandlerProvider, getDocumentsHandlerProvider, downloadFileHandlerProvider);
  }

  /**
   * Passes the given instances straight to the constructor, with no provider lookup and no null
   * checks.
   */
  public static DocumentsViewModel newDocumentsViewModel(BodySiteErrorHandler errorHandler,
      GetDocumentsHandler getDocumentsHandler, DownloadFileHandler downloadFileHandler) {
    return new DocumentsViewModel(errorHandler, getDocumentsHandler, downloadFileHandler);
  }
}
