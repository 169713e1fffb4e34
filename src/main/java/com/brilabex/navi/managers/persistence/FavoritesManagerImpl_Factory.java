package com.brilabex.navi.managers.persistence;

import com.brilabex.navi.utils.CountryNameFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton-scoped. The different annotation order compared with the other factories has no
 * effect.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FavoritesManagerImpl_Factory implements Factory<FavoritesManagerImpl> {
  private final Provider<CountryNameFormatter> countryNameFormatterProvider;

  private final Provider<LocalDatabaseManager> localDatabaseManagerProvider;

  public FavoritesManagerImpl_Factory(Provider<CountryNameFormatter> countryNameFormatterProvider,
      Provider<LocalDatabaseManager> localDatabaseManagerProvider) {
    this.countryNameFormatterProvider = countryNameFormatterProvider;
    this.localDatabaseManagerProvider = localDatabaseManagerProvider;
  }

  /**
   * Each direct call builds a new manager. The single shared instance comes from Dagger's scoping,
   * not from this method, and both providers are resolved every time.
   */
  @Override
  public FavoritesManagerImpl get() {
    return newInstance(countryNameFormatterProvider.get(), localDatabaseManagerProvider.get());
  }

  public static FavoritesManagerImpl_Factory create(
      Provider<CountryNameFormatter> countryNameFormatterProvider,
      Provider<LocalDatabaseManager> localDatabaseManagerProvider) {
    return new FavoritesManagerImpl_Factory(countryNameFormatterProvider, localDatabaseManagerProvider);
  }

  public static FavoritesManagerImpl newInstance(CountryNameFormatter countryNameFormatter,
      LocalDatabaseManager localDatabaseManager) {
    return new FavoritesManagerImpl(countryNameFormatter, localDatabaseManager);
  }
}
