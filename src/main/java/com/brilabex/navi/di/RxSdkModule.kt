package com.brilabex.navi.di

import com.brilabex.sdk.rx.audio.RxAudioManager
import com.brilabex.sdk.rx.audio.RxAudioSettings
import com.brilabex.sdk.rx.map.RxMapLoader
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.navigation.RxRouteExplorer
import com.brilabex.sdk.rx.navigation.traffic.RxTrafficManager
import com.brilabex.sdk.rx.places.RxPlacesManager
import com.brilabex.sdk.rx.position.RxPositionManager
import com.brilabex.sdk.rx.route.RxRouter
import com.brilabex.sdk.rx.search.RxReverseGeocoder
import com.brilabex.sdk.rx.search.RxSearchManager
import com.brilabex.sdk.rx.voice.RxVoiceDownload
import com.brilabex.sdk.rx.voice.RxVoiceManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The Rx wrappers of the navigation SDK. Router and search get a fresh wrapper per injection; the
 * others are shared.
 */
@Module
class RxSdkModule {

    @Provides
    @Singleton
    fun rxRouteExplorer(): RxRouteExplorer = RxRouteExplorer

    @Provides
    fun rxRouter(): RxRouter = RxRouter()

    @Provides
    fun rxSearchManager(): RxSearchManager = RxSearchManager()

    @Provides
    @Singleton
    fun rxTrafficManager(): RxTrafficManager = RxTrafficManager()

    @Provides
    @Singleton
    fun rxVoiceDownload(): RxVoiceDownload = RxVoiceDownload()

    @Provides
    @Singleton
    fun rxVoiceManager(): RxVoiceManager = RxVoiceManager()

    @Provides
    @Singleton
    fun rxAudioManager(): RxAudioManager = RxAudioManager()

    @Provides
    @Singleton
    fun rxAudioSettings(): RxAudioSettings = RxAudioSettings()

    @Provides
    @Singleton
    fun rxMapLoader(): RxMapLoader = RxMapLoader()

    @Provides
    @Singleton
    fun rxNavigationManager(): RxNavigationManager = RxNavigationManager()

    @Provides
    @Singleton
    fun rxPlacesManager(): RxPlacesManager = RxPlacesManager()

    @Provides
    @Singleton
    fun rxPositionManager(): RxPositionManager = RxPositionManager()

    @Provides
    @Singleton
    fun rxReverseGeocoder(): RxReverseGeocoder = RxReverseGeocoder()
}
