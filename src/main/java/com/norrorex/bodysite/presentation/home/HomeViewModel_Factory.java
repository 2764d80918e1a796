/*
 * Builds HomeViewModel instances for Dagger from nine javax.inject providers, one per constructor
 * dependency, and resolves none of them until a view model is requested. The constructor and the
 * static create method only store the providers. get forwards them to provideInstance, which calls
 * each provider's get and passes the results positionally to HomeViewModel's constructor.
 * newHomeViewModel skips providers and takes dependencies the caller has already resolved. The
 * stored providers are the only state, and calls may come in any order.
 */
package com.norrorex.bodysite.presentation.home;

import com.norrorex.bodysite.dal.useCases.GetDailyContentHandler;
import com.norrorex.bodysite.dal.useCases.GetEverydayContentHandler;
import com.norrorex.bodysite.dal.useCases.GetVimeoVideoPicturesHandler;
import com.norrorex.bodysite.dal.useCases.GetWistiaStreamHandler;
import com.norrorex.bodysite.dal.useCases.PatientProgramHandler;
import com.norrorex.bodysite.dal.useCases.food.ConsumePlanMealHandler;
import com.norrorex.bodysite.dal.useCases.profile.GetAccountSettingsHandler;
import com.norrorex.bodysite.dal.useCases.programs.SendTaskCompletionHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory makes this class usable as a Provider of HomeViewModel, so
 * other bindings can depend on it without knowing its nine dependencies.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each field holds an unresolved provider, so building this factory fetches no handler;
   * resolution happens inside provideInstance on every request.
   */
  private final Provider<BodySiteErrorHandler> errorHandlerProvider;

  private final Provider<ConsumePlanMealHandler> consumePlanMealHandlerProvider;

  private final Provider<GetVimeoVideoPicturesHandler> getVimeoVideoPicturesHandlerProvider;

  private final Provider<GetWistiaStreamHandler> getWistiaStreamHandlerProvider;

  private final Provider<SendTaskCompletionHandler> sendTaskCompletionHandlerProvider;

  private final Provider<GetAccountSettingsHandler> settingsHandlerProvider;

  private final Provider<GetDailyContentHandler> getDailyContentHandlerProvider;

  private final Provider<GetEverydayContentHandler> getEverydayContentHandlerProvider;

  private final Provider<PatientProgramHandler> patientProgramHandlerProvider;

  /**
   * The providers must arrive in the same order that provideInstance hands their values to
   * HomeViewModel's constructor, because the values are passed by position and not by name.
   */
  public HomeViewModel_Factory(Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<ConsumePlanMealHandler> consumePlanMealHandlerProvider,
      Provider<GetVimeoVideoPicturesHandler> getVimeoVideoPicturesHandlerProvider,
      Provider<GetWistiaStreamHandler> getWistiaStreamHandlerProvider,
      Provider<SendTaskCompletionHandler> sendTaskCompletionHandlerProvider,
      Provider<GetAccountSettingsHandler> settingsHandlerProvider,
      Provider<GetDailyContentHandler> getDailyContentHandlerProvider,
      Provider<GetEverydayContentHandler> getEverydayContentHandlerProvider,
      Provider<PatientProgramHandler> patientProgramHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.consumePlanMealHandlerProvider = consumePlanMealHandlerProvider;
    this.getVimeoVideoPicturesHandlerProvider = getVimeoVideoPicturesHandlerProvider;
    this.getWistiaStreamHandlerProvider = getWistiaStreamHandlerProvider;
    this.sendTaskCompletionHandlerProvider = sendTaskCompletionHandlerProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
    this.getDailyContentHandlerProvider = getDailyContentHandlerProvider;
    this.getEverydayContentHandlerProvider = getEverydayContentHandlerProvider;
    this.patientProgramHandlerProvider = patientProgramHandlerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call reaches a `new HomeViewModel`, so two calls never return the same object. Whether
    // the handlers inside them are shared depends on how each provider is bound.
    return provideInstance(errorHandlerProvider, consumePlanMealHandlerProvider, getVimeoVideoPicturesHandlerProvider, getWistiaStreamHandlerProvider, sendTaskCompletionHandlerProvider, settingsHandlerProvider, getDailyContentHandlerProvider, getEverydayContentHandlerProvider, patientProgramHandlerProvider);
  }

  /**
   * Static so that callers holding providers can build a view model without this factory. The
   * providers are resolved left to right, and a provider that throws stops construction, so no
   * partial view model escapes.
   */
  public static HomeViewModel provideInstance(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<ConsumePlanMealHandler> consumePlanMealHandlerProvider,
      Provider<GetVimeoVideoPicturesHandler> getVimeoVideoPicturesHandlerProvider,
      Provider<GetWistiaStreamHandler> getWistiaStreamHandlerProvider,
      Provider<SendTaskCompletionHandler> sendTaskCompletionHandlerProvider,
      Provider<GetAccountSettingsHandler> settingsHandlerProvider,
      Provider<GetDailyContentHandler> getDailyContentHandlerProvider,
      Provider<GetEverydayContentHandler> getEverydayContentHandlerProvider,
      Provider<PatientProgramHandler> patientProgramHandlerProvider) {
    return new HomeViewModel(errorHandlerProvider.get(), consumePlanMealHandlerProvider.get(), getVimeoVideoPicturesHandlerProvider.get(), getWistiaStreamHandlerProvider.get(), sendTaskCompletionHandlerProvider.get(), settingsHandlerProvider.get(), getDailyContentHandlerProvider.get(), getEverydayContentHandlerProvider.get(), patientProgramHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor: it wraps the same nine providers in a new factory and
   * resolves none of them.
   */
  public static HomeViewModel_Factory create(Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<ConsumePlanMealHandler> consumePlanMealHandlerProvider,
      Provider<GetVimeoVideoPicturesHandler> getVimeoVideoPicturesHandlerProvider,
      Provider<GetWistiaStreamHandler> getWistiaStreamHandlerProvider,
      Provider<SendTaskCompletionHandler> sendTaskCompletionHandlerProvider,
      Provider<GetAccountSettingsHandler> settingsHandlerProvider,
      Provider<GetDailyContentHandler> getDailyContentHandlerProvider,
      Provider<GetEverydayContentHandler> getEverydayContentHandlerProvider,
      Provider<PatientProgramHandler> patientProgramHandlerProvider) {
    return new HomeViewModel_Factory(errorHandlerProvider, consumePlanMealHandlerProvider, getVimeoVideoPicturesHandlerProvider, getWistiaStreamHandlerProvider, sendTaskCompletionHandlerProvider, settingsHandlerProvider, getDailyContentHandlerProvider, getEverydayContentHandlerProvider, patientProgramHandlerProvider);
  }

  /**
   * Takes resolved instances instead of providers and passes each one unchanged to HomeViewModel's
   * constructor. Any null argument therefore reaches that constructor as given.
   */
  public static HomeViewModel newHomeViewModel(BodySiteErrorHandler errorHandler,
      ConsumePlanMealHandler consumePlanMealHandler,
      GetVimeoVideoPicturesHandler getVimeoVideoPicturesHandler,
      GetWistiaStreamHandler getWistiaStreamHandler,
      SendTaskCompletionHandler sendTaskCompletionHandler,
      GetAccountSettingsHandler settingsHandler, GetDailyContentHandler getDailyContentHandler,
      GetEverydayContentHandler getEverydayContentHandler,
      PatientProgramHandler patientProgramHandler) {
    return new HomeViewModel(errorHandler, consumePlanMealHandler, getVimeoVideoPicturesHandler, getWistiaStreamHandler, sendTaskCompletionHandler, settingsHandler, getDailyContentHandler, getEverydayContentHandler, patientProgramHandler);
  }
}
