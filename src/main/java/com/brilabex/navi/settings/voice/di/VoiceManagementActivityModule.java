/*
 * Wires VoicesManagementActivity into Dagger by including ActivityModule, exposing the activity as
 * a plain Activity and registering an injector for VoicesManagementFragment.
 */
package com.brilabex.navi.settings.voice.di;

import android.app.Activity;

import com.brilabex.navi.di.ActivityModule;
import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity;
import com.brilabex.navi.settings.voice.fragment.VoicesManagementFragment;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = ActivityModule.class)
public abstract class VoiceManagementActivityModule {

    /**
     * Any binding here that needs Activity receives the VoicesManagementActivity instance.
     */
    @Binds
    @NotNull
    public abstract Activity activity$navi_gasgasRelease(@NotNull VoicesManagementActivity voicesManagementActivity);

    /**
     * Makes Dagger build a FragmentScope subcomponent that injects VoicesManagementFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract VoicesManagementFragment voicesManagementFragmentInjector$navi_gasgasRelease();
}
