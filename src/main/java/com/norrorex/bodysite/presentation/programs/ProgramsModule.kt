/*
 * Dagger module putting the plans list, preview and copy view models into the ViewModel map. Each
 * goes under its own class key, so the factory can build any of the three.
 */
package com.norrorex.bodysite.presentation.programs

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import com.norrorex.bodysite.presentation.programs.copy.ProgramCopyViewModel
import com.norrorex.bodysite.presentation.programs.preview.ProgramPreviewViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ProgramsModule {
    @Binds
    @IntoMap
    @ViewModelKey(ProgramsViewModel::class)
    abstract fun bindProgramsViewModel(viewModel: ProgramsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProgramPreviewViewModel::class)
    abstract fun bindProgramPreviewViewModel(viewModel: ProgramPreviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProgramCopyViewModel::class)
    abstract fun bindProgramCopyViewModel(viewModel: ProgramCopyViewModel): ViewModel
}
