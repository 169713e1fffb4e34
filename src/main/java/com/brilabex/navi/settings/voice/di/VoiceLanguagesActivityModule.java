/*
 * Wires VoiceLanguagesActivity into Dagger by including ActivityModule and the voice-language view
 * model bindings, exposing the activity as a plain Activity and registering an injector for
 * VoiceLanguagesFragment.
 */
package com.brilabex.navi.settings.voice.di;

import android.app.Activity;

import com.brilabex.navi.di.ActivityModule;
import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.settings.voice.activity.VoiceLanguagesActivity;
import com.brilabex.navi.settings.voice.fragment.VoiceLanguagesFragment;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = {ActivityModule.class, VoicesLanguagesViewModelsModule.class})
public abstract class VoiceLanguagesActivityModule {

    // Anything in this graph that asks for Activity receives the VoiceLanguagesActivity instance
    // itself.
    @Binds
    @NotNull
    public abstract Activity activity$navi_gasgasRelease(@NotNull VoiceLanguagesActivity voiceLanguagesActivity);

    // Makes Dagger build a FragmentScope subcomponent that injects VoiceLanguagesFragment and sees
    // the bindings of this module.
    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract VoiceLanguagesFragment voiceLanguagesFragmentInjector$navi_gasgasRelease();
}
