/*
 * Dagger factory for PlacesDatabase, which LocalDatabaseManagerModule.placesDatabase builds from a
 * Context. The binding records the ForApplication qualifier alongside its Context dependency.
 * get() reads the context provider and calls the module each time. Singleton appears only as scope
 * metadata, and a null database stops at the precondition check.
 */
package com.brilabex.navi.managers.persistence.di;

import android.content.Context;

import com.brilabex.navi.persistence.data.PlacesDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.brilabex.navi.di.utils.ForApplication")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalDatabaseManagerModule_PlacesDatabaseFactory implements Factory<PlacesDatabase> {
  private final LocalDatabaseManagerModule module;

  private final Provider<Context> contextProvider;

  public LocalDatabaseManagerModule_PlacesDatabaseFactory(LocalDatabaseManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacesDatabase get() {
    return placesDatabase(module, contextProvider.get());
  }

  public static LocalDatabaseManagerModule_PlacesDatabaseFactory create(
      LocalDatabaseManagerModule module, Provider<Context> contextProvider) {
    return new LocalDatabaseManagerModule_PlacesDatabaseFactory(module, contextProvider);
  }

  // Static entry point that needs no factory object: it takes a ready Context and applies the same
  // non-null check that get() relies on.
  public static PlacesDatabase placesDatabase(LocalDatabaseManagerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.placesDatabase(context));
  }
}
