/*
 * Declares one injector entry point per screen activity for dagger-android. Each
 * @ContributesAndroidInjector method makes Dagger create an activity-scoped subcomponent for the
 * returned activity type. That subcomponent includes the listed activity module and is registered
 * under the activity's class key. When an activity injects itself, its class selects the matching
 * subcomponent factory, which builds a subcomponent holding that activity's scoped objects. The
 * ActivityBuilderModule_* classes in this package show that expanded form for each method.
 */
package com.brilabex.navi.di;

import com.brilabex.navi.di.utils.ActivityScope;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managemaps.di.ManageMapsActivityModule;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.di.MapActivityModule;
import com.brilabex.navi.multiday.MultidayPlannerActivity;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule;
import com.brilabex.navi.multiday.trip.MultidayListActivity;
import com.brilabex.navi.multiday.trip.MultidayListActivityModule;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.di.SettingsActivityModule;
import com.brilabex.navi.settings.voice.activity.VoiceLanguagesActivity;
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity;
import com.brilabex.navi.settings.voice.di.VoiceLanguagesActivityModule;
import com.brilabex.navi.settings.voice.di.VoiceManagementActivityModule;
import com.brilabex.navi.splashscreen.SplashScreenActivity;
import com.brilabex.navi.splashscreen.di.SplashScreenActivityModule;
import com.brilabex.navi.tracklist.TrackListActivity;
import com.brilabex.navi.tracklist.TrackListActivityModule;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

/**
 * An abstract module whose methods are never called directly; only their annotations and return
 * types matter to Dagger.
 */
@dagger.Module
public abstract class ActivityBuilderModule {

    /**
     * The return type chooses the activity class used as the injector map key, and the modules
     * argument supplies that activity's bindings.
     */
    @NotNull
    @ActivityScope
    @ContributesAndroidInjector(modules = MapActivityModule.class)
    public abstract MapActivity mapActivityInjector();

    @NotNull
    @ActivityScope
    @ContributesAndroidInjector(modules = SettingsActivityModule.class)
    public abstract SettingsActivity settingsActivityInjector();

    /**
     * The braced array form with one module is equivalent to the single-class form used on the
     * other methods.
     */
    @NotNull
    @ActivityScope
    @ContributesAndroidInjector(modules = {VoiceLanguagesActivityModule.class})
    public abstract VoiceLanguagesActivity voiceLanguageActivityInjector();

    @NotNull
    @ActivityScope
    @ContributesAndroidInjector(modules = {VoiceManagementActivityModule.class})
    public abstract VoicesManagementActivity voiceManagementActivityInjector();

    @NotNull
    @ActivityScope
    @ContributesAndroidInjector(modules = ManageMapsActivityModule.class)
    public abstract ManageMapsActivity manageMapsActivityInjector();

    @NotNull
    @ActivityScope
    @ContributesAndroidInjector(modules = MultidayListActivityModule.class)
    public abstract MultidayListActivity multiDayListActivityInjector();

    /**
     * The method name and the injected activity differ; the expanded module is named after the
     * method, as ActivityBuilderModule_MultidayTripActivityInjector.
     */
    @NotNull
    @ActivityScope
    @ContributesAndroidInjector(modules = MultidayPlannerActivityModule.class)
    public abstract MultidayPlannerActivity multidayTripActivityInjector();

    @NotNull
    @ActivityScope
    @ContributesAndroidInjector(modules = SplashScreenActivityModule.class)
    public abstract SplashScreenActivity splashScreenActivityInjector();

    @NotNull
    @ActivityScope
    @ContributesAndroidInjector(modules = TrackListActivityModule.class)
    public abstract TrackListActivity trackListActivityInjector();

}
