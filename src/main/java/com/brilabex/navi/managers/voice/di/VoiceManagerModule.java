/*
 * Dagger module binding the VoiceManager interface to VoiceManagerImpl under Singleton scope, so
 * requests for VoiceManager share one implementation instance per component.
 */
package com.brilabex.navi.managers.voice.di;

import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.managers.voice.VoiceManagerImpl;

import dagger.Binds;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface VoiceManagerModule {

    @Binds
    @Singleton
    @NotNull
    VoiceManager providesVoiceManager(@NotNull VoiceManagerImpl voiceManagerImpl);
}
