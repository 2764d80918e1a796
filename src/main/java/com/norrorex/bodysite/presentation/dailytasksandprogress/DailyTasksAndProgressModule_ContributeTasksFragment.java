/*
 * Registers TasksFragment with Dagger's Android injection. It declares a subcomponent that
 * installs TasksModule and puts that subcomponent's builder into the fragment-keyed injector map.
 * A dispatching injector can then look up TasksFragment and build this subcomponent to inject it.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress;

import android.support.v4.app.Fragment;

import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.TasksFragment;
import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.TasksModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    DailyTasksAndProgressModule_ContributeTasksFragment.TasksFragmentSubcomponent.class)
public abstract class DailyTasksAndProgressModule_ContributeTasksFragment {
  /**
   * The class serves only as a module declaration. Being abstract, with this private constructor,
   * keeps it from being instantiated.
   */
  private DailyTasksAndProgressModule_ContributeTasksFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(TasksFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TasksFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = TasksModule.class
  )
  public interface TasksFragmentSubcomponent extends AndroidInjector<TasksFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TasksFragment> {}
  }
}
