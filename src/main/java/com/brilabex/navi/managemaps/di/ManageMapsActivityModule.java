/*
 * Wires the manage-maps screen into Dagger. It includes the shared activity bindings and the
 * view-model map, and exposes the ManageMapsActivity instance under the plain Activity type. It
 * also declares one fragment-scoped injector per fragment, each backed by its own subcomponent
 * module in this package, so every fragment is injected from its own subcomponent.
 */
package com.brilabex.navi.managemaps.di;

import android.app.Activity;

import com.brilabex.navi.di.ActivityModule;
import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managemaps.fragment.ContinentsFragment;
import com.brilabex.navi.managemaps.fragment.CountrySplitMapFragment;
import com.brilabex.navi.managemaps.fragment.OfflineCountrySplitMapFragment;
import com.brilabex.navi.managemaps.fragment.OfflineMapsFragment;
import com.brilabex.navi.managemaps.fragment.OnlineMapsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@Module(includes = {ActivityModule.class, ManageMapsActivityViewModelsModule.class})
public abstract class ManageMapsActivityModule {

    // @Binds aliases instead of constructing anything, so a request for Activity in this graph
    // gets the ManageMapsActivity already bound.
    @Binds
    @NotNull
    public abstract Activity activity$navi_gasgasRelease(@NotNull ManageMapsActivity activity);

    // With @FragmentScope, each injector method below gives every injection its own subcomponent,
    // so fragment-scoped objects are not shared between fragments.
    @ContributesAndroidInjector
    @FragmentScope
    @NotNull
    public abstract ContinentsFragment continentsFragmentInjector$navi_gasgasRelease();

    @ContributesAndroidInjector
    @FragmentScope
    @NotNull
    public abstract OfflineMapsFragment offlineMapsFragmentInjector$navi_gasgasRelease();

    @ContributesAndroidInjector
    @FragmentScope
    @NotNull
    public abstract OnlineMapsFragment onlineMapsFragmentInjector$navi_gasgasRelease();

    @ContributesAndroidInjector
    @FragmentScope
    @NotNull
    public abstract OfflineCountrySplitMapFragment offlineCountrySplitMapFragmentInjector$navi_gasgasRelease();

    @ContributesAndroidInjector
    @FragmentScope
    @NotNull
    public abstract CountrySplitMapFragment countrySplitMapFragmentInjector$navi_gasgasRelease();
}
