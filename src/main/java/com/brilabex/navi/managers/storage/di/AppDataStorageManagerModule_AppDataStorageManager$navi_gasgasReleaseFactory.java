/*
 * Supplies AppDataStorageManager by passing an AppDataStorageManagerImpl to the module's
 * appDataStorageManager$navi_gasgasRelease method, and the module's return value becomes the
 * binding. The implementation is obtained from its provider on each get(). The module instance is
 * held for the factory's lifetime and reused on every call. The static helper makes sure the
 * module never hands back null.
 */
package com.brilabex.navi.managers.storage.di;

import com.brilabex.navi.managers.storage.AppDataStorageManager;
import com.brilabex.navi.managers.storage.AppDataStorageManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata is empty and nothing here reuses results, so every get() asks the provider for an
 * implementation and calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppDataStorageManagerModule_AppDataStorageManager$navi_gasgasReleaseFactory implements Factory<AppDataStorageManager> {
  private final AppDataStorageManagerModule module;

  private final Provider<AppDataStorageManagerImpl> appDataStorageManagerImplProvider;

  public AppDataStorageManagerModule_AppDataStorageManager$navi_gasgasReleaseFactory(
      AppDataStorageManagerModule module,
      Provider<AppDataStorageManagerImpl> appDataStorageManagerImplProvider) {
    this.module = module;
    this.appDataStorageManagerImplProvider = appDataStorageManagerImplProvider;
  }

  @Override
  public AppDataStorageManager get() {
    return appDataStorageManager$navi_gasgasRelease(module, appDataStorageManagerImplProvider.get());
  }

  public static AppDataStorageManager appDataStorageManager$navi_gasgasRelease(
      AppDataStorageManagerModule instance,
      AppDataStorageManagerImpl appDataStorageManagerImpl) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // null never reaches the consumer.
    return Preconditions.checkNotNullFromProvides(instance.appDataStorageManager$navi_gasgasRelease(appDataStorageManagerImpl));
  }

  public static AppDataStorageManagerModule_AppDataStorageManager$navi_gasgasReleaseFactory create(
      AppDataStorageManagerModule module,
      Provider<AppDataStorageManagerImpl> appDataStorageManagerImplProvider) {
    return new AppDataStorageManagerModule_AppDataStorageManager$navi_gasgasReleaseFactory(
        module, appDataStorageManagerImplProvider);
  }
}
