/*
 * Registers VoicesManagementActivity with dagger-android. It does so through an activity-scoped
 * subcomponent built from VoiceManagementActivityModule, whose factory is bound into the injector
 * map under VoicesManagementActivity's class.
 */
package com.brilabex.navi.di;

import com.brilabex.navi.di.utils.ActivityScope;
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity;
import com.brilabex.navi.settings.voice.di.VoiceManagementActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The class and module names use VoiceManagement, while the activity is VoicesManagementActivity;
 * the class key below is what must match.
 */
@dagger.Module(subcomponents = ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent.class)
public abstract class ActivityBuilderModule_VoiceManagementActivityInjector {
    private ActivityBuilderModule_VoiceManagementActivityInjector() {}

    @ActivityScope
    @Subcomponent(modules = {VoiceManagementActivityModule.class})
    public interface VoicesManagementActivitySubcomponent extends AndroidInjector<VoicesManagementActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VoicesManagementActivity> {
        }
    }

    /**
     * Binds the subcomponent factory as the map value for VoicesManagementActivity, one entry
     * among the class-keyed injector factories.
     */
    @Binds
    @IntoMap
    @ClassKey(VoicesManagementActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VoicesManagementActivitySubcomponent.Factory builder);
}
