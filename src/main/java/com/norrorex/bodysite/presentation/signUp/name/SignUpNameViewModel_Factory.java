/*
 * Supplies SignUpNameViewModel objects, which need no dependencies. create returns the one shared
 * INSTANCE factory, while get, provideInstance and newSignUpNameViewModel each build a new view
 * model on every call.
 */
package com.norrorex.bodysite.presentation.signUp.name;

import dagger.internal.Factory;

public final class SignUpNameViewModel_Factory implements Factory<SignUpNameViewModel> {
  private static final SignUpNameViewModel_Factory INSTANCE = new SignUpNameViewModel_Factory();

  @Override
  public SignUpNameViewModel get() {
    return provideInstance();
  }

  public static SignUpNameViewModel provideInstance() {
    return new SignUpNameViewModel();
  }

  public static SignUpNameViewModel_Factory create() {
    return INSTANCE;
  }

  public static SignUpNameViewModel newSignUpNameViewModel() {
    return new SignUpNameViewModel();
  }
}
