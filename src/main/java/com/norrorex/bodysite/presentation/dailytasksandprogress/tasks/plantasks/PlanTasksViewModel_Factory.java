/*
 * Builds PlanTasksViewModel objects from five dependencies: an error handler, a today's-tasks
 * handler, a task-completion sender, a progress-changed event bus and an account-settings handler.
 * The create method stores five Providers, and get forwards them to provideInstance, which
 * resolves each one and calls the constructor. The newPlanTasksViewModel method takes the five
 * values directly instead. All three paths pass arguments in the order the constructor expects.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks;

import com.norrorex.bodysite.dal.eventBus.ProgressChangedEventBus;
import com.norrorex.bodysite.dal.useCases.profile.GetAccountSettingsHandler;
import com.norrorex.bodysite.dal.useCases.programs.GetTodaysTasksHandler;
import com.norrorex.bodysite.dal.useCases.programs.SendTaskCompletionHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanTasksViewModel_Factory implements Factory<PlanTasksViewModel> {
  /**
   * The five Provider fields are final and set only in the constructor, so a given factory always
   * reads from the same bindings.
   */
  private final Provider<BodySiteErrorHandler> errorHandlerProvider;

  private final Provider<GetTodaysTasksHandler> getTodaysTasksHandlerProvider;

  private final Provider<SendTaskCompletionHandler> sendTaskCompletionHandlerProvider;

  private final Provider<ProgressChangedEventBus> progressChangedEventBusProvider;

  private final Provider<GetAccountSettingsHandler> settingsHandlerProvider;

  public PlanTasksViewModel_Factory(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetTodaysTasksHandler> getTodaysTasksHandlerProvider,
      Provider<SendTaskCompletionHandler> sendTaskCompletionHandlerProvider,
      Provider<ProgressChangedEventBus> progressChangedEventBusProvider,
      Provider<GetAccountSettingsHandler> settingsHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getTodaysTasksHandlerProvider = getTodaysTasksHandlerProvider;
    this.sendTaskCompletionHandlerProvider = sendTaskCompletionHandlerProvider;
    this.progressChangedEventBusProvider = progressChangedEventBusProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
  }

  @Override
  public PlanTasksViewModel get() {
    // No Provider is read here; resolution happens inside provideInstance, so each get call
    // resolves all five again.
    return provideInstance(
        errorHandlerProvider,
        getTodaysTasksHandlerProvider,
        sendTaskCompletionHandlerProvider,
        progressChangedEventBusProvider,
        settingsHandlerProvider);
  }

  public static PlanTasksViewModel provideInstance(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetTodaysTasksHandler> getTodaysTasksHandlerProvider,
      Provider<SendTaskCompletionHandler> sendTaskCompletionHandlerProvider,
      Provider<ProgressChangedEventBus> progressChangedEventBusProvider,
      Provider<GetAccountSettingsHandler> settingsHandlerProvider) {
    // The Providers are read left to right in constructor order. A dependency added to
    // PlanTasksViewModel has to be added to the fields, the constructor, create, provideInstance
    // and newPlanTasksViewModel together, in this same position.
    return new PlanTasksViewModel(
        errorHandlerProvider.get(),
        getTodaysTasksHandlerProvider.get(),
        sendTaskCompletionHandlerProvider.get(),
        progressChangedEventBusProvider.get(),
        settingsHandlerProvider.get());
  }

  public static PlanTasksViewModel_Factory create(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetTodaysTasksHandler> getTodaysTasksHandlerProvider,
      Provider<SendTaskCompletionHandler> sendTaskCompletionHandlerProvider,
      Provider<ProgressChangedEventBus> progressChangedEventBusProvider,
      Provider<GetAccountSettingsHandler> settingsHandlerProvider) {
    // Returns a new factory on every call; the factory does not share the resolved values between
    // view models.
    return new PlanTasksViewModel_Factory(
        errorHandlerProvider,
        getTodaysTasksHandlerProvider,
        sendTaskCompletionHandlerProvider,
        progressChangedEventBusProvider,
        settingsHandlerProvider);
  }

  /**
   * For callers that already hold resolved instances; it skips the Providers and keeps the same
   * argument order as provideInstance.
   */
  public static PlanTasksViewModel newPlanTasksViewModel(BodySiteErrorHandler errorHandler,
      GetTodaysTasksHandler getTodaysTasksHandler,
      SendTaskCompletionHandler sendTaskCompletionHandler,
      ProgressChangedEventBus progressChangedEventBus,
      GetAccountSettingsHandler settingsHandler) {
    return new PlanTasksViewModel(errorHandler, getTodaysTasksHandler, sendTaskCompletionHandler, progressChangedEventBus, settingsHandler);
  }
}
