/*
 * Registers SignUpPlansFragment with dagger.android. Its class key maps to a subcomponent builder,
 * so an injection request for the fragment yields a subcomponent with SignUpPlansModule's
 * bindings, which then injects it.
 */
package com.norrorex.bodysite.presentation.signUp;

import android.support.v4.app.Fragment;

import com.norrorex.bodysite.presentation.signUp.plans.SignUpPlansFragment;
import com.norrorex.bodysite.presentation.signUp.plans.SignUpPlansModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SignUpModule_ContributeSignUpPlansFragment.SignUpPlansFragmentSubcomponent.class)
public abstract class SignUpModule_ContributeSignUpPlansFragment {
  private SignUpModule_ContributeSignUpPlansFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SignUpPlansFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SignUpPlansFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = SignUpPlansModule.class)
  public interface SignUpPlansFragmentSubcomponent extends AndroidInjector<SignUpPlansFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignUpPlansFragment> {}
  }
}
