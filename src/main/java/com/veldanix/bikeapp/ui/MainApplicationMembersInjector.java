/*
 * Dagger members injector for MainApplication. It holds one provider per injected field, and
 * injectMembers takes a value from each provider and writes it straight into the matching field.
 * The static inject methods each write a single field and can be called alone, so the target
 * fields must be reachable from this package and cannot be private. Providers are only asked for
 * values when injectMembers runs, not when the injector is built.
 */
package com.veldanix.bikeapp.ui;

import com.brilabex.navi.navigation.tbt.TbtManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MainApplicationMembersInjector implements MembersInjector<MainApplication> {
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
    private final Provider<TbtManager> tbtManagerProvider;

    public MainApplicationMembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<TbtManager> tbtManagerProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.tbtManagerProvider = tbtManagerProvider;
    }

    /**
     * Static factory that takes the same two providers as the constructor and returns a new
     * injector.
     */
    public static MembersInjector<MainApplication> create(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<TbtManager> tbtManagerProvider) {
        return new MainApplicationMembersInjector(dispatchingAndroidInjectorProvider, tbtManagerProvider);
    }

    /**
     * The annotation records the fully qualified name of the field this method assigns.
     */
    @InjectedFieldSignature("com.veldanix.bikeapp.ui.MainApplication.dispatchingAndroidInjector")
    public static void injectDispatchingAndroidInjector(MainApplication instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    @InjectedFieldSignature("com.veldanix.bikeapp.ui.MainApplication.tbtManager")
    public static void injectTbtManager(MainApplication instance, TbtManager tbtManager) {
        instance.tbtManager = tbtManager;
    }

    @Override
    public void injectMembers(MainApplication instance) {
        // The dispatching injector is fetched and assigned before the TbtManager; if a get() call
        // constructs its object, construction happens in this order.
        injectDispatchingAndroidInjector(instance, this.dispatchingAndroidInjectorProvider.get());
        injectTbtManager(instance, this.tbtManagerProvider.get());
    }
}
