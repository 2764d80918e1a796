/*
 * Supplies GetPlanProgressHandler objects through Dagger's Factory contract, passing a
 * TaskRepository resolved from the held Provider into a new handler on each get call.
 */
package com.norrorex.bodysite.dal.useCases.programs;

import com.norrorex.bodysite.dal.repositories.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlanProgressHandler_Factory implements Factory<GetPlanProgressHandler> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  public GetPlanProgressHandler_Factory(Provider<TaskRepository> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public GetPlanProgressHandler get() {
    return provideInstance(taskRepositoryProvider);
  }

  public static GetPlanProgressHandler provideInstance(
      Provider<TaskRepository> taskRepositoryProvider) {
    // Each invocation asks the provider again and constructs a fresh handler; whether the
    // repository is shared between handlers is decided by the provider, not here.
    return new GetPlanProgressHandler(taskRepositoryProvider.get());
  }

  public static GetPlanProgressHandler_Factory create(
      Provider<TaskRepository> taskRepositoryProvider) {
    return new GetPlanProgressHandler_Factory(taskRepositoryProvider);
  }

  public static GetPlanProgressHandler newGetPlanProgressHandler(TaskRepository taskRepository) {
    return new GetPlanProgressHandler(taskRepository);
  }
}
