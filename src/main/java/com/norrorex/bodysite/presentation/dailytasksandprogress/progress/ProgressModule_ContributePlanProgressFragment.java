/*
 * Registers PlanProgressFragment with Dagger's Android injection. A subcomponent installing
 * PlanProgressModule is declared here, and its builder is bound into the fragment-keyed injector
 * map. Injecting a PlanProgressFragment then looks up this entry by class and builds the
 * subcomponent to fill its fields.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.progress;

import android.support.v4.app.Fragment;

import com.norrorex.bodysite.presentation.dailytasksandprogress.progress.planprogress.PlanProgressFragment;
import com.norrorex.bodysite.presentation.dailytasksandprogress.progress.planprogress.PlanProgressModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    ProgressModule_ContributePlanProgressFragment.PlanProgressFragmentSubcomponent.class)
public abstract class ProgressModule_ContributePlanProgressFragment {
  private ProgressModule_ContributePlanProgressFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PlanProgressFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PlanProgressFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = PlanProgressModule.class
  )
  public interface PlanProgressFragmentSubcomponent extends AndroidInjector<PlanProgressFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlanProgressFragment> {}
  }
}
