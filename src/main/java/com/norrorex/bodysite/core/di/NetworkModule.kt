/*
 * Builds one OkHttpClient and one Gson shared by four Retrofit instances, each under its own
 * qualifier and base URL string resource. Each request first gets the session's bearer token, then
 * passes through TokenExpiredInterceptor; responses are parsed with the Gson built here, and calls
 * run on the io scheduler.
 */
package com.norrorex.bodysite.core.di

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norrorex.bodysite.R
import com.norrorex.bodysite.core.annotatnions.ApiCall
import com.norrorex.bodysite.core.annotatnions.AuthCall
import com.norrorex.bodysite.core.annotatnions.VimeoCall
import com.norrorex.bodysite.core.annotatnions.WistiaCall
import com.norrorex.bodysite.core.auth.SessionStorage
import com.norrorex.bodysite.core.auth.TokenExpiredInterceptor
import com.norrorex.bodysite.core.gson.TaskListDeserializer
import com.norrorex.bodysite.core.gson.VideoDeserializer
import com.norrorex.bodysite.dal.models.program.Video
import com.norrorex.bodysite.dal.models.program.task.TaskList

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import javax.inject.Singleton

/**
 * Gson, the HTTP client and one Retrofit per qualifier. The base URLs are settings (strings).
 */
@Module
class NetworkModule {

    /**
     * registerTypeAdapter matches exactly TaskList and Video, not their subclasses, in every
     * Retrofit built here.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(TaskList::class.java, TaskListDeserializer())
        .registerTypeAdapter(Video::class.java, VideoDeserializer())
        .create()

    /**
     * Interceptors run in the order added, so TokenExpiredInterceptor sees the request with the
     * header already set.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(sessionStorage: SessionStorage, tokenExpiredInterceptor: TokenExpiredInterceptor): OkHttpClient = OkHttpClient.Builder()
        // The logged-in user's token goes with every request.
        .addInterceptor { chain ->
            val request = chain.request()
            // The session is read on each request, so logging in or out takes effect on the next
            // call without rebuilding the client.
            chain.proceed(sessionStorage.session?.let {
                // header replaces any Authorization value the request already carries.
                request.newBuilder().header("Authorization", "Bearer ${it.token}").build()
            } ?: request)
        }
        .addInterceptor(tokenExpiredInterceptor)
        .build()

    /**
     * Every Retrofit shares this one client, so all four APIs send the same token.
     */
    @Provides
    @Singleton
    @ApiCall
    fun provideApiRetrofit(context: Context, client: OkHttpClient, gson: Gson): Retrofit =
        retrofit(context.getString(R.string.api_base_url), client, gson)

    @Provides
    @Singleton
    @AuthCall
    fun provideAuthRetrofit(context: Context, client: OkHttpClient, gson: Gson): Retrofit =
        retrofit(context.getString(R.string.auth_base_url), client, gson)

    @Provides
    @Singleton
    @VimeoCall
    fun provideVimeoRetrofit(context: Context, client: OkHttpClient, gson: Gson): Retrofit =
        retrofit(context.getString(R.string.vimeo_base_url), client, gson)

    @Provides
    @Singleton
    @WistiaCall
    fun provideWistiaRetrofit(context: Context, client: OkHttpClient, gson: Gson): Retrofit =
        retrofit(context.getString(R.string.wistia_base_url), client, gson)

    /**
     * createWithScheduler subscribes each call on Schedulers.io, so callers need no subscribeOn;
     * Retrofit requires the base URL to end with a slash.
     */
    private fun retrofit(baseUrl: String, client: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
}
