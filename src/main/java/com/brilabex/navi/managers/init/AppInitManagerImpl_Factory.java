/*
 * Builds AppInitManagerImpl instances for Dagger from nine providers, one per constructor
 * argument. The constructor only stores the providers; nothing is resolved until get() is called.
 * get() resolves six dependencies right away but hands over the map, favorites and managers
 * initializers as Lazy wrappers, so those three are created only when the manager first asks for
 * them. create() and newInstance() are static entry points that mirror this class's constructor
 * and the target constructor.
 */
package com.brilabex.navi.managers.init;

import androidx.appcompat.app.AutoTimeNightManager;

import com.brilabex.navi.managers.init.initializers.FavoritesInitializer;
import com.brilabex.navi.managers.init.initializers.ManagersInitializer;
import com.brilabex.navi.managers.init.initializers.MapInitializer;
import com.brilabex.navi.managers.init.initializers.SdkInitializer;
import com.brilabex.navi.managers.persistence.PersistenceManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.navi.utils.coroutine.DispatcherProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope metadata does not make this class cache anything: each get() call still
 * constructs a new AppInitManagerImpl.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppInitManagerImpl_Factory implements Factory<AppInitManagerImpl> {
  // Each provider field is final and set once in the constructor; the factory holds no other
  // state.
  private final Provider<SdkInitializer> sdkInitializerProvider;

  private final Provider<MapInitializer> mapInitializerProvider;

  private final Provider<FavoritesInitializer> favoritesInitializerProvider;

  private final Provider<ManagersInitializer> managersInitializerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AutoTimeNightManager> autoTimeNightManagerProvider;

  // Stores the providers without calling any of them, so building the factory creates no
  // dependencies.
  public AppInitManagerImpl_Factory(Provider<SdkInitializer> sdkInitializerProvider,
      Provider<MapInitializer> mapInitializerProvider,
      Provider<FavoritesInitializer> favoritesInitializerProvider,
      Provider<ManagersInitializer> managersInitializerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<BrilabexLogger> loggerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<AutoTimeNightManager> autoTimeNightManagerProvider) {
    this.sdkInitializerProvider = sdkInitializerProvider;
    this.mapInitializerProvider = mapInitializerProvider;
    this.favoritesInitializerProvider = favoritesInitializerProvider;
    this.managersInitializerProvider = managersInitializerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.autoTimeNightManagerProvider = autoTimeNightManagerProvider;
  }

  @Override
  public AppInitManagerImpl get() {
    // DoubleCheck.lazy wraps the map, favorites and managers providers so each is called at most
    // once, on the first Lazy.get(), and that result is reused afterwards; the other six providers
    // are called here, in argument order, before the constructor runs.
    return newInstance(sdkInitializerProvider.get(), DoubleCheck.lazy(mapInitializerProvider), DoubleCheck.lazy(favoritesInitializerProvider), DoubleCheck.lazy(managersInitializerProvider), settingsManagerProvider.get(), persistenceManagerProvider.get(), loggerProvider.get(), dispatcherProvider.get(), autoTimeNightManagerProvider.get());
  }

  // Static helper that only wraps the given providers in a new factory; it resolves nothing.
  public static AppInitManagerImpl_Factory create(
      Provider<SdkInitializer> sdkInitializerProvider,
      Provider<MapInitializer> mapInitializerProvider,
      Provider<FavoritesInitializer> favoritesInitializerProvider,
      Provider<ManagersInitializer> managersInitializerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<BrilabexLogger> loggerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<AutoTimeNightManager> autoTimeNightManagerProvider) {
    return new AppInitManagerImpl_Factory(sdkInitializerProvider, mapInitializerProvider, favoritesInitializerProvider, managersInitializerProvider, settingsManagerProvider, persistenceManagerProvider, loggerProvider, dispatcherProvider, autoTimeNightManagerProvider);
  }

  // Direct constructor call used by get(); callers can pass their own Lazy wrappers and instances
  // without going through any providers.
  public static AppInitManagerImpl newInstance(SdkInitializer sdkInitializer,
      Lazy<MapInitializer> mapInitializer, Lazy<FavoritesInitializer> favoritesInitializer,
      Lazy<ManagersInitializer> managersInitializer, SettingsManager settingsManager,
      PersistenceManager persistenceManager, BrilabexLogger logger,
      DispatcherProvider dispatcherProvider, AutoTimeNightManager autoTimeNightManager) {
    return new AppInitManagerImpl(sdkInitializer, mapInitializer, favoritesInitializer, managersInitializer, settingsManager, persistenceManager, logger, dispatcherProvider, autoTimeNightManager);
  }
}
