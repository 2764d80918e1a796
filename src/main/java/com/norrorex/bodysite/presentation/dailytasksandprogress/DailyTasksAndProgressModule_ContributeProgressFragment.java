/*
 * Registers ProgressFragment with Dagger's Android injection. The module declares a subcomponent
 * that installs ProgressModule and binds that subcomponent's builder into the fragment-keyed
 * injector map. Injecting a ProgressFragment then looks up this builder and builds the
 * subcomponent for that fragment.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress;

import android.support.v4.app.Fragment;

import com.norrorex.bodysite.presentation.dailytasksandprogress.progress.ProgressFragment;
import com.norrorex.bodysite.presentation.dailytasksandprogress.progress.ProgressModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    DailyTasksAndProgressModule_ContributeProgressFragment.ProgressFragmentSubcomponent.class)
public abstract class DailyTasksAndProgressModule_ContributeProgressFragment {
  private DailyTasksAndProgressModule_ContributeProgressFragment() {}

  /**
   * The map key is the fragment class, so a second binding for ProgressFragment in the same graph
   * would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @FragmentKey(ProgressFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ProgressFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = ProgressModule.class
  )
  public interface ProgressFragmentSubcomponent extends AndroidInjector<ProgressFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProgressFragment> {}
  }
}
