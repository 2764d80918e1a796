/*
 * Dagger module for the bonus-content screens. It puts TabListViewModel and BonusDetailsViewModel
 * into a map of ViewModel keyed by class through @IntoMap and @ViewModelKey. It also declares
 * injectors for TabListFragment and BonusDetailsFragment, so those fragments get their fields
 * injected.
 */
package com.norrorex.bodysite.presentation.bonusContent

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import com.norrorex.bodysite.presentation.bonusContent.bonusDetails.BonusDetailsFragment
import com.norrorex.bodysite.presentation.bonusContent.bonusDetails.BonusDetailsViewModel
import com.norrorex.bodysite.presentation.bonusContent.tabList.TabListFragment
import com.norrorex.bodysite.presentation.bonusContent.tabList.TabListViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class BonusContentModule {
    @Binds
    @IntoMap
    @ViewModelKey(TabListViewModel::class)
    abstract fun bindTabListViewModel(viewModel: TabListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BonusDetailsViewModel::class)
    abstract fun bindBonusDetailsViewModel(viewModel: BonusDetailsViewModel): ViewModel

    /**
     * An abstract declaration with no body; Dagger builds the fragment's injector from it.
     */
    @ContributesAndroidInjector
    abstract fun contributeTabListFragment(): TabListFragment

    @ContributesAndroidInjector
    abstract fun contributeBonusDetailsFragment(): BonusDetailsFragment
}
