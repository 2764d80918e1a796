/*
 * Supplies LandingViewModel objects, which need no dependencies.
 */
package com.norrorex.bodysite.presentation.landing;

import dagger.internal.Factory;

public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  /**
   * The factory holds no state, so create hands back this one shared object, while get and the
   * static builders each make a new view model.
   */
  private static final LandingViewModel_Factory INSTANCE = new LandingViewModel_Factory();

  @Override
  public LandingViewModel get() {
    return provideInstance();
  }

  public static LandingViewModel provideInstance() {
    return new LandingViewModel();
  }

  public static LandingViewModel_Factory create() {
    return INSTANCE;
  }

  public static LandingViewModel newLandingViewModel() {
    return new LandingViewModel();
  }
}
