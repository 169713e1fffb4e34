/*
 * Dagger module that supplies one application-wide Gson built with default GsonBuilder settings.
 */
package com.brilabex.navi.managers.gson.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class GsonModule {
    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder().create()
    }
}
