/*
 * Registers SignUpEmailFragment with dagger.android. A map entry keyed by the fragment class
 * points to a subcomponent builder. When the fragment is injected, the dispatching injector finds
 * this builder, builds a subcomponent with SignUpEmailModule's bindings, and injects the fragment
 * through it.
 */
package com.norrorex.bodysite.presentation.signUp;

import android.support.v4.app.Fragment;

import com.norrorex.bodysite.presentation.signUp.email.SignUpEmailFragment;
import com.norrorex.bodysite.presentation.signUp.email.SignUpEmailModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SignUpModule_ContributeSignUpEmailFragment.SignUpEmailFragmentSubcomponent.class)
public abstract class SignUpModule_ContributeSignUpEmailFragment {
  /**
   * The private constructor means the module is read only for its annotations and is never
   * instantiated.
   */
  private SignUpModule_ContributeSignUpEmailFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SignUpEmailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SignUpEmailFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = SignUpEmailModule.class)
  public interface SignUpEmailFragmentSubcomponent extends AndroidInjector<SignUpEmailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignUpEmailFragment> {}
  }
}
