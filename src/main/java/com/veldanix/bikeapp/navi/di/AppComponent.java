/*
 * Singleton-scoped Dagger component, built from AppBindingsModule, that injects MainApplication.
 * Its nested builder extends AndroidInjector.Builder, which receives the MainApplication instance
 * that the binding then exposes as Application.
 */
package com.veldanix.bikeapp.navi.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.bikeapp.ui.MainApplication;

import dagger.Component;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

@Component(modules = AppBindingsModule.class)
@Singleton
public interface AppComponent extends AndroidInjector<MainApplication> {

    @Component.Builder
    @StabilityInferred(parameters = 0)
    public static abstract class AppComponentBuilder extends AndroidInjector.Builder<MainApplication> {
        public static final int $stable = 0;
    }
}
