/*
 * Registers VoiceLanguagesActivity with dagger-android. Each activity instance gets a subcomponent
 * built from VoiceLanguagesActivityModule under @ActivityScope, and the subcomponent's factory is
 * placed in the injector map keyed by VoiceLanguagesActivity.
 */
package com.brilabex.navi.di;

import com.brilabex.navi.di.utils.ActivityScope;
import com.brilabex.navi.settings.voice.activity.VoiceLanguagesActivity;
import com.brilabex.navi.settings.voice.di.VoiceLanguagesActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The class name uses the singular form from voiceLanguageActivityInjector, while the injected
 * activity is VoiceLanguagesActivity.
 */
@dagger.Module(subcomponents = ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent.class)
public abstract class ActivityBuilderModule_VoiceLanguageActivityInjector {
    private ActivityBuilderModule_VoiceLanguageActivityInjector() {}

    @ActivityScope
    @Subcomponent(modules = {VoiceLanguagesActivityModule.class})
    public interface VoiceLanguagesActivitySubcomponent extends AndroidInjector<VoiceLanguagesActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VoiceLanguagesActivity> {
        }
    }

    /**
     * This map entry is how an injection request from a VoiceLanguagesActivity finds its
     * subcomponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(VoiceLanguagesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VoiceLanguagesActivitySubcomponent.Factory builder);
}
