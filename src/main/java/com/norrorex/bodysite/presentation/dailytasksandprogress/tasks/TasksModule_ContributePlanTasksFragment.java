/*
 * Registers a subcomponent for PlanTasksFragment. Its builder is bound into the fragment-injector
 * map under the PlanTasksFragment key, so a DispatchingAndroidInjector holding that map can build
 * the subcomponent with PlanTasksModule's bindings and inject the fragment.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.tasks;

import android.support.v4.app.Fragment;

import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.PlanTasksFragment;
import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.PlanTasksModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    TasksModule_ContributePlanTasksFragment.PlanTasksFragmentSubcomponent.class
})
public abstract class TasksModule_ContributePlanTasksFragment {
  // The class only carries binding declarations, so the private constructor keeps it from being
  // instantiated.
  private TasksModule_ContributePlanTasksFragment() {}

  // Builder extends AndroidInjector.Builder, which implements AndroidInjector.Factory, so @Binds
  // can expose it under that factory type.
  @Binds
  @IntoMap
  @FragmentKey(PlanTasksFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PlanTasksFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = PlanTasksModule.class)
  public interface PlanTasksFragmentSubcomponent extends AndroidInjector<PlanTasksFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlanTasksFragment> {}
  }
}
