/*
 * Supplies GetTodaysTasksHandler objects through Dagger's Factory contract; get forwards to the
 * static provideInstance, which resolves a TaskRepository from the Provider and constructs the
 * handler with it.
 */
package com.norrorex.bodysite.dal.useCases.programs;

import com.norrorex.bodysite.dal.repositories.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTodaysTasksHandler_Factory implements Factory<GetTodaysTasksHandler> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  public GetTodaysTasksHandler_Factory(Provider<TaskRepository> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public GetTodaysTasksHandler get() {
    return provideInstance(taskRepositoryProvider);
  }

  public static GetTodaysTasksHandler provideInstance(
      Provider<TaskRepository> taskRepositoryProvider) {
    return new GetTodaysTasksHandler(taskRepositoryProvider.get());
  }

  public static GetTodaysTasksHandler_Factory create(
      Provider<TaskRepository> taskRepositoryProvider) {
    // Wraps the provider without resolving it, deferring repository lookup until get is called.
    return new GetTodaysTasksHandler_Factory(taskRepositoryProvider);
  }

  public static GetTodaysTasksHandler newGetTodaysTasksHandler(TaskRepository taskRepository) {
    // For callers holding a repository already, building the handler with no provider involved.
    return new GetTodaysTasksHandler(taskRepository);
  }
}
