/*
 * Dagger module supplying the private SharedPreferences file that AuthStorage receives.
 */
package com.brilabex.navi.managers.auth.di

import android.content.Context
import android.content.SharedPreferences

import com.brilabex.navi.di.utils.ForApplication
import com.brilabex.navi.managers.auth.authlib.AuthStorage

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class AuthManagerModule {

    /**
     * This literal must stay equal to AuthStorage.AUTH_STORAGE, or Dagger cannot match the
     * binding.
     */
    @Provides
    @Named("auth_storage")
    fun provideAuthStoragePreferences(@ForApplication context: Context): SharedPreferences {
        return context.getSharedPreferences(AuthStorage.AUTH_STORAGE, Context.MODE_PRIVATE)
    }
}
