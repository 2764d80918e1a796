/*
 * Binds DocumentsViewModel into the Dagger map of ViewModels under its own class key, so the
 * documents tab can obtain it.
 */
package com.norrorex.bodysite.presentation.journal.documents

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class DocumentsModule {

    @Binds
    @IntoMap
    @ViewModelKey(DocumentsViewModel::class)
    abstract fun bindViewModel(viewModel: DocumentsViewModel): ViewModel

}
