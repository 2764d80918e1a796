/*
 * Supplies SignUpPlanDetailsViewModel objects, which need no constructor arguments. create always
 * returns the static INSTANCE factory instead of allocating one, while get, provideInstance and
 * newSignUpPlanDetailsViewModel each return a new view model per call.
 */
package com.norrorex.bodysite.presentation.signUp.planDetails;

import dagger.internal.Factory;

public final class SignUpPlanDetailsViewModel_Factory implements Factory<SignUpPlanDetailsViewModel> {
  private static final SignUpPlanDetailsViewModel_Factory INSTANCE = new SignUpPlanDetailsViewModel_Factory();

  @Override
  public SignUpPlanDetailsViewModel get() {
    return provideInstance();
  }

  public static SignUpPlanDetailsViewModel provideInstance() {
    return new SignUpPlanDetailsViewModel();
  }

  public static SignUpPlanDetailsViewModel_Factory create() {
    return INSTANCE;
  }

  public static SignUpPlanDetailsViewModel newSignUpPlanDetailsViewModel() {
    return new SignUpPlanDetailsViewModel();
  }
}
