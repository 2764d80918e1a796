/*
 * Builds ProgramPreviewViewModel instances from eight handler providers, one for each constructor
 * argument. The factory holds only the providers, and nothing is resolved until get() runs. get()
 * passes the providers to provideInstance, which asks each one for its value and hands the results
 * to the view model constructor in a fixed order. create() is the static way to make the factory,
 * and newProgramPreviewViewModel builds the view model straight from handlers that already exist,
 * with no providers involved.
 */
package com.norrorex.bodysite.presentation.programs.preview;

import com.norrorex.bodysite.dal.useCases.GetVimeoVideoPicturesHandler;
import com.norrorex.bodysite.dal.useCases.GetWistiaStreamHandler;
import com.norrorex.bodysite.dal.useCases.profile.GetAccountSettingsHandler;
import com.norrorex.bodysite.dal.useCases.programs.GetProgramContentHandler;
import com.norrorex.bodysite.dal.useCases.programs.SaveProgramHandler;
import com.norrorex.bodysite.dal.useCases.programs.SendTaskCompletionHandler;
import com.norrorex.bodysite.dal.useCases.programs.StartCopyingProgramHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a new ProgramPreviewViewModel with new. Whether the handlers it receives
 * are shared or freshly made depends on the providers' own bindings, not on this class.
 */
public final class ProgramPreviewViewModel_Factory implements Factory<ProgramPreviewViewModel> {
  /**
   * The providers are stored rather than their values, so a handler is looked up once for each
   * view model built, not once when the factory is made.
   */
  private final Provider<GetProgramContentHandler> getContentProvider;

  private final Provider<SaveProgramHandler> saveProgramProvider;

  private final Provider<BodySiteErrorHandler> errorHandlerProvider;

  private final Provider<StartCopyingProgramHandler> startCopyingProgramProvider;

  private final Provider<GetVimeoVideoPicturesHandler> getVimeoVideoPicturesHandlerProvider;

  private final Provider<GetWistiaStreamHandler> getWistiaStreamHandlerProvider;

  private final Provider<SendTaskCompletionHandler> sendTaskCompletionHandlerProvider;

  private final Provider<GetAccountSettingsHandler> settingsHandlerProvider;

  /**
   * Stores the eight providers as given, with no null checks. A null provider only fails, with a
   * NullPointerException, when get() or provideInstance calls it.
   */
  public ProgramPreviewViewModel_Factory(
      Provider<GetProgramContentHandler> getContentProvider,
      Provider<SaveProgramHandler> saveProgramProvider,
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<StartCopyingProgramHandler> startCopyingProgramProvider,
      Provider<GetVimeoVideoPicturesHandler> getVimeoVideoPicturesHandlerProvider,
      Provider<GetWistiaStreamHandler> getWistiaStreamHandlerProvider,
      Provider<SendTaskCompletionHandler> sendTaskCompletionHandlerProvider,
      Provider<GetAccountSettingsHandler> settingsHandlerProvider) {
    this.getContentProvider = getContentProvider;
    this.saveProgramProvider = saveProgramProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.startCopyingProgramProvider = startCopyingProgramProvider;
    this.getVimeoVideoPicturesHandlerProvider = getVimeoVideoPicturesHandlerProvider;
    this.getWistiaStreamHandlerProvider = getWistiaStreamHandlerProvider;
    this.sendTaskCompletionHandlerProvider = sendTaskCompletionHandlerProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
  }

  /**
   * Delegates to the static provideInstance, so this instance and callers that hold only the
   * providers share one construction path.
   */
  @Override
  public ProgramPreviewViewModel get() {
    return provideInstance(
        getContentProvider,
        saveProgramProvider,
        errorHandlerProvider,
        startCopyingProgramProvider,
        getVimeoVideoPicturesHandlerProvider,
        getWistiaStreamHandlerProvider,
        sendTaskCompletionHandlerProvider,
        settingsHandlerProvider);
  }

  /**
   * Calls get() on every provider once per call, left to right in parameter order. The results go
   * by position to the view model constructor, so the argument order here must follow that
   * constructor's parameter order.
   */
  public static ProgramPreviewViewModel provideInstance(
      Provider<GetProgramContentHandler> getContentProvider,
      Provider<SaveProgramHandler> saveProgramProvider,
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<StartCopyingProgramHandler> startCopyingProgramProvider,
      Provider<GetVimeoVideoPicturesHandler> getVimeoVideoPicturesHandlerProvider,
      Provider<GetWistiaStreamHandler> getWistiaStreamHandlerProvider,
      Provider<SendTaskCompletionHandler> sendTaskCompletionHandlerProvider,
      Provider<GetAccountSettingsHandler> settingsHandlerProvider) {
    return new ProgramPreviewViewModel(
        getContentProvider.get(),
        saveProgramProvider.get(),
        errorHandlerProvider.get(),
        startCopyingProgramProvider.get(),
        getVimeoVideoPicturesHandlerProvider.get(),
        getWistiaStreamHandlerProvider.get(),
        sendTaskCompletionHandlerProvider.get(),
        settingsHandlerProvider.get());
  }

  /**
   * A static entry point that wraps the providers in a factory without resolving any of them. It
   * does the same as calling the constructor directly.
   */
  public static ProgramPreviewViewModel_Factory create(
      Provider<GetProgramContentHandler> getContentProvider,
      Provider<SaveProgramHandler> saveProgramProvider,
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<StartCopyingProgramHandler> startCopyingProgramProvider,
      Provider<GetVimeoVideoPicturesHandler> getVimeoVideoPicturesHandlerProvider,
      Provider<GetWistiaStreamHandler> getWistiaStreamHandlerProvider,
      Provider<SendTaskCompletionHandler> sendTaskCompletionHandlerProvider,
      Provider<GetAccountSettingsHandler> settingsHandlerProvider) {
    return new ProgramPreviewViewModel_Factory(
        getContentProvider,
        saveProgramProvider,
        errorHandlerProvider,
        startCopyingProgramProvider,
        getVimeoVideoPicturesHandlerProvider,
        getWistiaStreamHandlerProvider,
        sendTaskCompletionHandlerProvider,
        settingsHandlerProvider);
  }

  /**
   * Bypasses the providers entirely: the caller supplies handlers that are already built, and they
   * go to the constructor in the same order as in provideInstance.
   */
  public static ProgramPreviewViewModel newProgramPreviewViewModel(
      GetProgramContentHandler getContentHandler,
      SaveProgramHandler saveProgramHandler,
      BodySiteErrorHandler errorHandler,
      StartCopyingProgramHandler startCopyingProgramHandler,
      GetVimeoVideoPicturesHandler getVimeoVideoPicturesHandler,
      GetWistiaStreamHandler getWistiaStreamHandler,
      SendTaskCompletionHandler sendTaskCompletionHandler,
      GetAccountSettingsHandler settingsHandler) {
    return new ProgramPreviewViewModel(
        getContentHandler,
        saveProgramHandler,
        errorHandler,
        startCopyingProgramHandler,
        getVimeoVideoPicturesHandler,
        getWistiaStreamHandler,
        sendTaskCompletionHandler,
        settingsHandler);
  }
}
