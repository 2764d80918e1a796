/*
 * Registers an AndroidInjector factory for DocumentsFragment in Dagger's map of fragment
 * injectors, keyed by that fragment class. Injection requests for the fragment are then dispatched
 * to a DocumentsFragmentSubcomponent that uses DocumentsModule.
 */
package com.norrorex.bodysite.presentation.journal;

import android.support.v4.app.Fragment;

import com.norrorex.bodysite.presentation.journal.documents.DocumentsFragment;
import com.norrorex.bodysite.presentation.journal.documents.DocumentsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = JournalModule_ContributeDocumentsFragment.DocumentsFragmentSubcomponent.class)
public abstract class JournalModule_ContributeDocumentsFragment {
  /**
   * The private constructor prevents instantiation; the class serves only through its annotations.
   */
  private JournalModule_ContributeDocumentsFragment() {}

  /**
   * The map entry binds the subcomponent's Builder, so each lookup keyed by DocumentsFragment
   * yields that builder as the fragment's injector factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(DocumentsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DocumentsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = DocumentsModule.class)
  public interface DocumentsFragmentSubcomponent extends AndroidInjector<DocumentsFragment> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<DocumentsFragment> {}
  }
}
