/*
 * Registers SignUpPasswordFragment with dagger.android. The fragment class is mapped to a
 * subcomponent builder, and the dispatching injector uses that builder to make a subcomponent with
 * SignUpPasswordModule's bindings whenever the fragment asks to be injected.
 */
package com.norrorex.bodysite.presentation.signUp;

import android.support.v4.app.Fragment;

import com.norrorex.bodysite.presentation.signUp.password.SignUpPasswordFragment;
import com.norrorex.bodysite.presentation.signUp.password.SignUpPasswordModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SignUpModule_ContributeSignUpPasswordFragment.SignUpPasswordFragmentSubcomponent.class)
public abstract class SignUpModule_ContributeSignUpPasswordFragment {
  private SignUpModule_ContributeSignUpPasswordFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SignUpPasswordFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SignUpPasswordFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = SignUpPasswordModule.class)
  public interface SignUpPasswordFragmentSubcomponent
      extends AndroidInjector<SignUpPasswordFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignUpPasswordFragment> {}
  }
}
