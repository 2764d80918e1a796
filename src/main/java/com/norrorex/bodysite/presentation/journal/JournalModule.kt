/*
 * Declares the Dagger wiring for the journal screen. JournalViewModel is bound into the multibound
 * ViewModel map under its own class key. Each of the three tab fragments gets a generated Android
 * injector. Each injector includes that tab's own module, so a tab's dependencies, such as its
 * ViewModel binding, are available when that fragment is injected.
 */
package com.norrorex.bodysite.presentation.journal

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import com.norrorex.bodysite.presentation.journal.documents.DocumentsFragment
import com.norrorex.bodysite.presentation.journal.documents.DocumentsModule
import com.norrorex.bodysite.presentation.journal.photos.PhotosFragment
import com.norrorex.bodysite.presentation.journal.photos.PhotosModule
import com.norrorex.bodysite.presentation.journal.posts.PostsFragment
import com.norrorex.bodysite.presentation.journal.posts.PostsModule
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class JournalModule {

    @Binds
    @IntoMap
    @ViewModelKey(JournalViewModel::class)
    abstract fun bindViewModel(viewModel: JournalViewModel): ViewModel

    /**
     * Each ContributesAndroidInjector method creates a subcomponent whose scope covers only the
     * listed module and the returned fragment type.
     */
    @ContributesAndroidInjector(modules = [PostsModule::class])
    abstract fun contributePostsFragment(): PostsFragment

    @ContributesAndroidInjector(modules = [PhotosModule::class])
    abstract fun contributePhotosFragment(): PhotosFragment

    @ContributesAndroidInjector(modules = [DocumentsModule::class])
    abstract fun contributeDocumentsFragment(): DocumentsFragment

}
