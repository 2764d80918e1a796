/*
 * Dagger module that turns each repository interface into a working service by calling create on a
 * Retrofit instance. Each provider picks its Retrofit by qualifier: AuthCall for authentication,
 * VimeoCall and WistiaCall for the two video services, and ApiCall for everything else. Every
 * qualified Retrofit must be bound somewhere else in the graph, or Dagger fails the build. None of
 * the providers has a scope, so every injection calls create again and gets a new proxy.
 */
package com.norrorex.bodysite.core.di

import com.norrorex.bodysite.core.annotatnions.ApiCall
import com.norrorex.bodysite.core.annotatnions.AuthCall
import com.norrorex.bodysite.core.annotatnions.VimeoCall
import com.norrorex.bodysite.core.annotatnions.WistiaCall
import com.norrorex.bodysite.dal.repositories.AccountRepository
import com.norrorex.bodysite.dal.repositories.AuthRepository
import com.norrorex.bodysite.dal.repositories.FilesRepository
import com.norrorex.bodysite.dal.repositories.FoodRepository
import com.norrorex.bodysite.dal.repositories.JournalRepository
import com.norrorex.bodysite.dal.repositories.MessagesRepository
import com.norrorex.bodysite.dal.repositories.PatientsRepository
import com.norrorex.bodysite.dal.repositories.PhotosRepository
import com.norrorex.bodysite.dal.repositories.ProgramRepository
import com.norrorex.bodysite.dal.repositories.TaskRepository
import com.norrorex.bodysite.dal.repositories.TrackActivityRepository
import com.norrorex.bodysite.dal.repositories.TrackBodyRepository
import com.norrorex.bodysite.dal.repositories.VimeoRepository
import com.norrorex.bodysite.dal.repositories.WistiaRepository

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ApiModule {

    /**
     * Only this provider uses the AuthCall instance, so auth endpoints can be sent through a
     * different client or base URL than the main API.
     */
    @Provides
    fun provideAuthRepository(@AuthCall retrofit: Retrofit): AuthRepository {
        // create builds a dynamic proxy and throws IllegalArgumentException when the given type is
        // not an interface.
        return retrofit.create(AuthRepository::class.java)
    }

    @Provides
    fun provideAccountRepository(@ApiCall retrofit: Retrofit): AccountRepository {
        return retrofit.create(AccountRepository::class.java)
    }

    @Provides
    fun provideTrackActivityRepository(@ApiCall retrofit: Retrofit): TrackActivityRepository {
        return retrofit.create(TrackActivityRepository::class.java)
    }

    @Provides
    fun provideFoodRepository(@ApiCall retrofit: Retrofit): FoodRepository {
        return retrofit.create(FoodRepository::class.java)
    }

    @Provides
    fun provideProgramRepository(@ApiCall retrofit: Retrofit): ProgramRepository {
        return retrofit.create(ProgramRepository::class.java)
    }

    @Provides
    fun provideFilesRepository(@ApiCall retrofit: Retrofit): FilesRepository {
        return retrofit.create(FilesRepository::class.java)
    }

    @Provides
    fun provideTrackBodyRepository(@ApiCall retrofit: Retrofit): TrackBodyRepository {
        return retrofit.create(TrackBodyRepository::class.java)
    }

    @Provides
    fun provideJournalRepository(@ApiCall retrofit: Retrofit): JournalRepository {
        return retrofit.create(JournalRepository::class.java)
    }

    @Provides
    fun providePhotosRepository(@ApiCall retrofit: Retrofit): PhotosRepository {
        return retrofit.create(PhotosRepository::class.java)
    }

    @Provides
    fun provideMessagesRepository(@ApiCall retrofit: Retrofit): MessagesRepository {
        return retrofit.create(MessagesRepository::class.java)
    }

    @Provides
    fun providePatientsRepository(@ApiCall retrofit: Retrofit): PatientsRepository {
        return retrofit.create(PatientsRepository::class.java)
    }

    /**
     * Vimeo and Wistia each get their own qualified Retrofit, so their requests use a separate
     * base URL and client from the ApiCall instance.
     */
    @Provides
    fun provideVimeoRepository(@VimeoCall retrofit: Retrofit): VimeoRepository {
        return retrofit.create(VimeoRepository::class.java)
    }

    @Provides
    fun provideWistiaRepository(@WistiaCall retrofit: Retrofit): WistiaRepository {
        return retrofit.create(WistiaRepository::class.java)
    }

    /**
     * Dagger ignores the order of providers, so this ApiCall binding works the same here at the
     * end as beside the others.
     */
    @Provides
    fun provideTaskRepository(@ApiCall retrofit: Retrofit): TaskRepository {
        return retrofit.create(TaskRepository::class.java)
    }

}
