/*
 * Dagger factory that resolves MultidayTripRepository by asking LocalDatabaseManagerModule to bind
 * it from a MultidayTripRepositoryImpl. get() first takes the implementation from its provider,
 * then hands it to the module through the static helper, which rejects a null result. The
 * Singleton scope is only recorded here; this class calls the module on every get().
 */
package com.brilabex.navi.managers.persistence.di;

import com.brilabex.navi.multiday.trip.MultidayTripRepository;
import com.brilabex.navi.multiday.trip.MultidayTripRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalDatabaseManagerModule_BindMultidayTripRepositoryFactory implements Factory<MultidayTripRepository> {
  // The module instance's bindMultidayTripRepository decides which object is handed out; the
  // factory adds nothing of its own.
  private final LocalDatabaseManagerModule module;

  private final Provider<MultidayTripRepositoryImpl> multidayTripRepositoryProvider;

  public LocalDatabaseManagerModule_BindMultidayTripRepositoryFactory(
      LocalDatabaseManagerModule module,
      Provider<MultidayTripRepositoryImpl> multidayTripRepositoryProvider) {
    this.module = module;
    this.multidayTripRepositoryProvider = multidayTripRepositoryProvider;
  }

  @Override
  public MultidayTripRepository get() {
    return bindMultidayTripRepository(module, multidayTripRepositoryProvider.get());
  }

  public static MultidayTripRepository bindMultidayTripRepository(
      LocalDatabaseManagerModule instance, MultidayTripRepositoryImpl multidayTripRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing repository fails here and not at its first use.
    return Preconditions.checkNotNullFromProvides(instance.bindMultidayTripRepository(multidayTripRepository));
  }

  public static LocalDatabaseManagerModule_BindMultidayTripRepositoryFactory create(
      LocalDatabaseManagerModule module,
      Provider<MultidayTripRepositoryImpl> multidayTripRepositoryProvider) {
    return new LocalDatabaseManagerModule_BindMultidayTripRepositoryFactory(module, multidayTripRepositoryProvider);
  }
}
