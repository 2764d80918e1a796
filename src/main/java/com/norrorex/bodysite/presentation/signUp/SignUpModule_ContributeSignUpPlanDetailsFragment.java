/*
 * Registers SignUpPlanDetailsFragment with dagger.android. A map entry keyed by the fragment class
 * returns a subcomponent builder, and injecting the fragment builds that subcomponent with
 * SignUpPlanDetailsModule's bindings and uses it to fill the fragment's fields.
 */
package com.norrorex.bodysite.presentation.signUp;

import android.support.v4.app.Fragment;

import com.norrorex.bodysite.presentation.signUp.planDetails.SignUpPlanDetailsFragment;
import com.norrorex.bodysite.presentation.signUp.planDetails.SignUpPlanDetailsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SignUpModule_ContributeSignUpPlanDetailsFragment.SignUpPlanDetailsFragmentSubcomponent
            .class)
public abstract class SignUpModule_ContributeSignUpPlanDetailsFragment {
  private SignUpModule_ContributeSignUpPlanDetailsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SignUpPlanDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SignUpPlanDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = SignUpPlanDetailsModule.class)
  public interface SignUpPlanDetailsFragmentSubcomponent
      extends AndroidInjector<SignUpPlanDetailsFragment> {
    /**
     * The Builder extends AndroidInjector.Builder, which receives the fragment instance as a seed
     * before build(). That makes the SignUpPlanDetailsFragment itself available to bindings in
     * SignUpPlanDetailsModule.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignUpPlanDetailsFragment> {}
  }
}
