package com.brilabex.navi.di

import android.content.ClipboardManager
import android.content.Context
import androidx.appcompat.app.AutoTimeNightManager
import com.brilabex.navi.di.utils.ForApplication
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AndroidSystemServicesModule {

    @Provides
    @Singleton
    fun autoTimeNightManager(@ForApplication context: Context): AutoTimeNightManager = AutoTimeNightManager(context)

    @Provides
    fun clipboardManager(@ForApplication context: Context): ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
