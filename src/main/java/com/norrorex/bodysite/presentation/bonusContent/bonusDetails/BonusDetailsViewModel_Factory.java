/*
 * Creates BonusDetailsViewModel objects from seven handlers: error handling, tab content, meal
 * consumption, video pictures, stream lookup, task completion and account settings. The
 * constructor and create only keep the providers. get goes through provideInstance, which calls
 * get once on each provider and passes the results to the view model constructor in a fixed order.
 * newBonusDetailsViewModel does the same from handlers that are already built.
 */
package com.norrorex.bodysite.presentation.bonusContent.bonusDetails;

import com.norrorex.bodysite.dal.useCases.GetVimeoVideoPicturesHandler;
import com.norrorex.bodysite.dal.useCases.GetWistiaStreamHandler;
import com.norrorex.bodysite.dal.useCases.TabContentHandler;
import com.norrorex.bodysite.dal.useCases.food.ConsumePlanMealHandler;
import com.norrorex.bodysite.dal.useCases.profile.GetAccountSettingsHandler;
import com.norrorex.bodysite.dal.useCases.programs.SendTaskCompletionHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per constructor parameter of BonusDetailsViewModel; the field order matches
 * the parameter order in every method below.
 */
public final class BonusDetailsViewModel_Factory implements Factory<BonusDetailsViewModel> {
  private final Provider<BodySiteErrorHandler> errorHandlerProvider;

  private final Provider<TabContentHandler> tabContentHandlerProvider;

  private final Provider<ConsumePlanMealHandler> consumePlanMealHandlerProvider;

  private final Provider<GetVimeoVideoPicturesHandler> getVimeoVideoPicturesHandlerProvider;

  private final Provider<GetWistiaStreamHandler> getWistiaStreamHandlerProvider;

  private final Provider<SendTaskCompletionHandler> sendTaskCompletionHandlerProvider;

  private final Provider<GetAccountSettingsHandler> settingsHandlerProvider;

  /**
   * Storing providers instead of handlers puts off creating the handlers until a view model is
   * requested.
   */
  public BonusDetailsViewModel_Factory(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<TabContentHandler> tabContentHandlerProvider,
      Provider<ConsumePlanMealHandler> consumePlanMealHandlerProvider,
      Provider<GetVimeoVideoPicturesHandler> getVimeoVideoPicturesHandlerProvider,
      Provider<GetWistiaStreamHandler> getWistiaStreamHandlerProvider,
      Provider<SendTaskCompletionHandler> sendTaskCompletionHandlerProvider,
      Provider<GetAccountSettingsHandler> settingsHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.tabContentHandlerProvider = tabContentHandlerProvider;
    this.consumePlanMealHandlerProvider = consumePlanMealHandlerProvider;
    this.getVimeoVideoPicturesHandlerProvider = getVimeoVideoPicturesHandlerProvider;
    this.getWistiaStreamHandlerProvider = getWistiaStreamHandlerProvider;
    this.sendTaskCompletionHandlerProvider = sendTaskCompletionHandlerProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
  }

  /**
   * Every call yields a new view model object, since provideInstance always calls new.
   */
  @Override
  public BonusDetailsViewModel get() {  
    return provideInstance(
        errorHandlerProvider,
        tabContentHandlerProvider,
        consumePlanMealHandlerProvider,
        getVimeoVideoPicturesHandlerProvider,
        getWistiaStreamHandlerProvider,
        sendTaskCompletionHandlerProvider,
        settingsHandlerProvider);
  }

  /**
   * Providers are read top to bottom and matched to the view model constructor by position, so
   * this order must follow the constructor's; because the seven handler types all differ, a
   * mismatch stops compilation instead of passing the wrong handler.
   */
  public static BonusDetailsViewModel provideInstance(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<TabContentHandler> tabContentHandlerProvider,
      Provider<ConsumePlanMealHandler> consumePlanMealHandlerProvider,
      Provider<GetVimeoVideoPicturesHandler> getVimeoVideoPicturesHandlerProvider,
      Provider<GetWistiaStreamHandler> getWistiaStreamHandlerProvider,
      Provider<SendTaskCompletionHandler> sendTaskCompletionHandlerProvider,
      Provider<GetAccountSettingsHandler> settingsHandlerProvider) {    return new BonusDetailsViewModel(
        errorHandlerProvider.get(), 
        tabContentHandlerProvider.get(), 
        consumePlanMealHandlerProvider.get(), 
        getVimeoVideoPicturesHandlerProvider.get(), 
        getWistiaStreamHandlerProvider.get(), 
        sendTaskCompletionHandlerProvider.get(), 
        settingsHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it reads no provider.
   */
  public static BonusDetailsViewModel_Factory create(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<TabContentHandler> tabContentHandlerProvider,
      Provider<ConsumePlanMealHandler> consumePlanMealHandlerProvider,
      Provider<GetVimeoVideoPicturesHandler> getVimeoVideoPicturesHandlerProvider,
      Provider<GetWistiaStreamHandler> getWistiaStreamHandlerProvider,
      Provider<SendTaskCompletionHandler> sendTaskCompletionHandlerProvider,
      Provider<GetAccountSettingsHandler> settingsHandlerProvider) {   
   return new BonusDetailsViewModel_Factory(
        errorHandlerProvider,
        tabContentHandlerProvider,
        consumePlanMealHandlerProvider,
        getVimeoVideoPicturesHandlerProvider,
        getWistiaStreamHandlerProvider,
        sendTaskCompletionHandlerProvider,
        settingsHandlerProvider);
  }

  /**
   * For callers that already hold the handlers; no provider is involved, and the argument order is
   * the same as in provideInstance.
   */
  public static BonusDetailsViewModel newBonusDetailsViewModel(
      BodySiteErrorHandler errorHandler,
      TabContentHandler tabContentHandler,
      ConsumePlanMealHandler consumePlanMealHandler,
      GetVimeoVideoPicturesHandler getVimeoVideoPicturesHandler,
      GetWistiaStreamHandler getWistiaStreamHandler,
      SendTaskCompletionHandler sendTaskCompletionHandler,
      GetAccountSettingsHandler settingsHandler) {    return new BonusDetailsViewModel(
        errorHandler,
        tabContentHandler,
        consumePlanMealHandler,
        getVimeoVideoPicturesHandler,
        getWistiaStreamHandler,
        sendTaskCompletionHandler,
        settingsHandler);
  }
}
