/*
 * Supplies SignUpPasswordViewModel objects, which need no dependencies. create hands back the
 * single static INSTANCE factory, while get, provideInstance and newSignUpPasswordViewModel each
 * construct a new view model on every call.
 */
package com.norrorex.bodysite.presentation.signUp.password;

import dagger.internal.Factory;

public final class SignUpPasswordViewModel_Factory implements Factory<SignUpPasswordViewModel> {
  private static final SignUpPasswordViewModel_Factory INSTANCE = new SignUpPasswordViewModel_Factory();

  @Override
  public SignUpPasswordViewModel get() {
    return provideInstance();
  }

  public static SignUpPasswordViewModel provideInstance() {
    return new SignUpPasswordViewModel();
  }

  public static SignUpPasswordViewModel_Factory create() {
    return INSTANCE;
  }

  public static SignUpPasswordViewModel newSignUpPasswordViewModel() {
    return new SignUpPasswordViewModel();
  }
}
