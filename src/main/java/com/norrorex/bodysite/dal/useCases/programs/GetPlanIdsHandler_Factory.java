/*
 * Supplies GetPlanIdsHandler objects through Dagger's Factory contract, resolving a TaskRepository
 * from the held Provider each time get runs.
 */
package com.norrorex.bodysite.dal.useCases.programs;

import com.norrorex.bodysite.dal.repositories.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlanIdsHandler_Factory implements Factory<GetPlanIdsHandler> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  public GetPlanIdsHandler_Factory(Provider<TaskRepository> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public GetPlanIdsHandler get() {
    return provideInstance(taskRepositoryProvider);
  }

  public static GetPlanIdsHandler provideInstance(Provider<TaskRepository> taskRepositoryProvider) {
    return new GetPlanIdsHandler(taskRepositoryProvider.get());
  }

  public static GetPlanIdsHandler_Factory create(
      Provider<TaskRepository> taskRepositoryProvider) {
    // Stores the provider without calling it, so no TaskRepository is resolved until get is first
    // invoked.
    return new GetPlanIdsHandler_Factory(taskRepositoryProvider);
  }

  public static GetPlanIdsHandler newGetPlanIdsHandler(TaskRepository taskRepository) {
    // Builds the handler directly from an already resolved repository, bypassing any provider.
    return new GetPlanIdsHandler(taskRepository);
  }
}
