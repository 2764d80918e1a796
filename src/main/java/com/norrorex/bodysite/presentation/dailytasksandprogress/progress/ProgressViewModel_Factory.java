/*
 * Supplies ProgressViewModel, which takes no dependencies. One shared factory therefore serves
 * every caller, while each get() still returns a new view model.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.progress;

import dagger.internal.Factory;

public final class ProgressViewModel_Factory implements Factory<ProgressViewModel> {
  /**
   * The factory holds no state, so create() hands out this single instance.
   */
  private static final ProgressViewModel_Factory INSTANCE = new ProgressViewModel_Factory();

  @Override
  public ProgressViewModel get() {
    return provideInstance();
  }

  public static ProgressViewModel provideInstance() {
    return new ProgressViewModel();
  }

  public static ProgressViewModel_Factory create() {
    return INSTANCE;
  }

  public static ProgressViewModel newProgressViewModel() {
    return new ProgressViewModel();
  }
}
