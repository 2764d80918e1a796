/*
 * Factory for TasksViewModel, which takes no dependencies. The create method hands out one shared
 * factory instance, while get and newTasksViewModel each build a new view model per call.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.tasks;

import dagger.internal.Factory;

public final class TasksViewModel_Factory implements Factory<TasksViewModel> {
  private static final TasksViewModel_Factory INSTANCE = new TasksViewModel_Factory();

  @Override
  public TasksViewModel get() {
    return provideInstance();
  }

  public static TasksViewModel provideInstance() {
    return new TasksViewModel();
  }

  public static TasksViewModel_Factory create() {
    return INSTANCE;
  }

  public static TasksViewModel newTasksViewModel() {
    return new TasksViewModel();
  }
}
