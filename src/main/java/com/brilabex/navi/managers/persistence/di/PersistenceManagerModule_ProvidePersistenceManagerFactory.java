/*
 * Dagger factory that exposes PersistenceManager: it draws a PersistenceManagerImpl, the type
 * PersistenceManagerImpl_Factory builds, from its provider and passes it to
 * PersistenceManagerModule.providePersistenceManager. Unlike the unscoped implementation factory,
 * this binding is tagged Singleton. A component that honours that tag therefore keeps one manager,
 * while the implementation binding alone gives a new object on every request. A null from the
 * module is rejected.
 */
package com.brilabex.navi.managers.persistence.di;

import com.brilabex.navi.managers.persistence.PersistenceManager;
import com.brilabex.navi.managers.persistence.PersistenceManagerImpl;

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
public final class PersistenceManagerModule_ProvidePersistenceManagerFactory implements Factory<PersistenceManager> {
  private final PersistenceManagerModule module;

  private final Provider<PersistenceManagerImpl> persistenceManagerImplProvider;

  public PersistenceManagerModule_ProvidePersistenceManagerFactory(
      PersistenceManagerModule module,
      Provider<PersistenceManagerImpl> persistenceManagerImplProvider) {
    this.module = module;
    this.persistenceManagerImplProvider = persistenceManagerImplProvider;
  }

  @Override
  public PersistenceManager get() {
    // The implementation is requested only when the interface is, so neither it nor its
    // preferences are obtained before then.
    return providePersistenceManager(module, persistenceManagerImplProvider.get());
  }

  public static PersistenceManagerModule_ProvidePersistenceManagerFactory create(
      PersistenceManagerModule module,
      Provider<PersistenceManagerImpl> persistenceManagerImplProvider) {
    return new PersistenceManagerModule_ProvidePersistenceManagerFactory(module, persistenceManagerImplProvider);
  }

  public static PersistenceManager providePersistenceManager(PersistenceManagerModule instance,
      PersistenceManagerImpl persistenceManagerImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providePersistenceManager(persistenceManagerImpl));
  }
}
