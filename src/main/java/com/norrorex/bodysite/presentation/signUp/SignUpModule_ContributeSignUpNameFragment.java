/*
 * Registers SignUpNameFragment with dagger.android by putting its subcomponent builder into the
 * map keyed by fragment class. When the fragment is injected, that builder creates a subcomponent
 * carrying SignUpNameModule's bindings, which then fills the fragment's fields.
 */
package com.norrorex.bodysite.presentation.signUp;

import android.support.v4.app.Fragment;

import com.norrorex.bodysite.presentation.signUp.name.SignUpNameFragment;
import com.norrorex.bodysite.presentation.signUp.name.SignUpNameModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SignUpModule_ContributeSignUpNameFragment.SignUpNameFragmentSubcomponent.class)
public abstract class SignUpModule_ContributeSignUpNameFragment {
  private SignUpModule_ContributeSignUpNameFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SignUpNameFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SignUpNameFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent's bindings are layered over those of the parent graph that installs this
   * module. Its Builder is what the map entry above hands out.
   */
  @Subcomponent(modules = SignUpNameModule.class)
  public interface SignUpNameFragmentSubcomponent extends AndroidInjector<SignUpNameFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignUpNameFragment> {}
  }
}
