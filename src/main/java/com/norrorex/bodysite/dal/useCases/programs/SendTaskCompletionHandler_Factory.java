/*
 * Supplies SendTaskCompletionHandler objects through Dagger's Factory contract, resolving a
 * TaskRepository from the held Provider whenever get is called and passing it to the handler's
 * constructor.
 */
package com.norrorex.bodysite.dal.useCases.programs;

import com.norrorex.bodysite.dal.repositories.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendTaskCompletionHandler_Factory implements Factory<SendTaskCompletionHandler> {
  /**
   * Held unresolved so the repository is fetched at each get call, not when this factory is
   * constructed.
   */
  private final Provider<TaskRepository> taskRepositoryProvider;

  public SendTaskCompletionHandler_Factory(Provider<TaskRepository> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public SendTaskCompletionHandler get() {
    return provideInstance(taskRepositoryProvider);
  }

  public static SendTaskCompletionHandler provideInstance(
      Provider<TaskRepository> taskRepositoryProvider) {
    return new SendTaskCompletionHandler(taskRepositoryProvider.get());
  }

  public static SendTaskCompletionHandler_Factory create(
      Provider<TaskRepository> taskRepositoryProvider) {
    return new SendTaskCompletionHandler_Factory(taskRepositoryProvider);
  }

  public static SendTaskCompletionHandler newSendTaskCompletionHandler(
      TaskRepository taskRepository) {
    // Direct construction path for a repository the caller already holds, bypassing the provider.
    return new SendTaskCompletionHandler(taskRepository);
  }
}
