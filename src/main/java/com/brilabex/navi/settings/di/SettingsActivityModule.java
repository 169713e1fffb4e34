/*
 * Declares the dependency wiring for the settings activity. It includes the shared activity
 * bindings and the settings view-model bindings, and exposes SettingsActivity wherever an Activity
 * is requested. It registers an injector for each of nine settings fragments. Each
 * @ContributesAndroidInjector method stands for a fragment-scoped subcomponent, kept in the
 * matching per-fragment module in this package, whose factory is looked up by fragment class when
 * that fragment is injected.
 */
package com.brilabex.navi.settings.di;

import android.app.Activity;

import com.brilabex.navi.di.ActivityModule;
import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.settings.AppInfoSettingsFragment;
import com.brilabex.navi.settings.LanguageAndVoiceSettingsFragment;
import com.brilabex.navi.settings.LanguagesFragment;
import com.brilabex.navi.settings.NotificationsSettingsFragment;
import com.brilabex.navi.settings.RootSettingsFragment;
import com.brilabex.navi.settings.RouteAndNavigationSettingsFragment;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.about.AboutFragment;
import com.brilabex.navi.settings.placesonroute.PlacesOnRouteSettingsFragment;
import com.brilabex.navi.settings.placesonroute.category.PorCategorySettingsFragment;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = {
        ActivityModule.class,
        SettingsActivityViewModelsModule.class
})
public abstract class SettingsActivityModule {

    // @Binds only aliases the SettingsActivity already in the graph as Activity, so no new object
    // is made. The parameter type must be a subtype of the return type.
    @Binds
    @NotNull
    public abstract Activity activity$navi_gasgasRelease(@NotNull SettingsActivity activity);

    // With @FragmentScope, a binding that carries that scope is built once per fragment injector
    // and is shared only within it.
    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract RootSettingsFragment rootSettingsFragmentInjector$navi_gasgasRelease();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract RouteAndNavigationSettingsFragment routeAndNavigationSettingsFragmentInjector$navi_gasgasRelease();

    // Although the method name says notifications and sounds, the return type decides the target,
    // so this injector serves LanguageAndVoiceSettingsFragment.
    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract LanguageAndVoiceSettingsFragment notificationsAndSoundsSettingsFragmentInjector$navi_gasgasRelease();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract NotificationsSettingsFragment notificationsSettingsFragmentInjector$navi_gasgasRelease();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract AppInfoSettingsFragment appInfoSettingsFragmentInjector$navi_gasgasRelease();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract PlacesOnRouteSettingsFragment placesOnRouteSettingsFragment$navi_gasgasRelease();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract PorCategorySettingsFragment porCategorySettingsFragment$navi_gasgasRelease();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract AboutFragment aboutFragmentFragmentInjector$navi_gasgasRelease();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract LanguagesFragment languagesFragmentInjector$navi_gasgasRelease();
}
