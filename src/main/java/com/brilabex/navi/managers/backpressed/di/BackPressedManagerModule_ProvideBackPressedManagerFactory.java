/*
 * Exposes BackPressedManager through the module's provider method: get() resolves a
 * BackPressedManagerImpl and passes it with the module to a static helper, which returns the
 * module's result after a null check.
 */
package com.brilabex.navi.managers.backpressed.di;

import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.BackPressedManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ActivityScope metadata means one instance per activity component is expected; this factory does
 * not cache, so that scoping relies on the code that wraps it.
 */
@ScopeMetadata("com.brilabex.navi.di.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class BackPressedManagerModule_ProvideBackPressedManagerFactory implements Factory<BackPressedManager> {
  private final BackPressedManagerModule module;

  private final Provider<BackPressedManagerImpl> backPressedManagerImplProvider;

  public BackPressedManagerModule_ProvideBackPressedManagerFactory(
      BackPressedManagerModule module,
      Provider<BackPressedManagerImpl> backPressedManagerImplProvider) {
    this.module = module;
    this.backPressedManagerImplProvider = backPressedManagerImplProvider;
  }

  @Override
  public BackPressedManager get() {
    // The implementation is resolved before the module runs, so its own dependencies, such as the
    // DrawerModel, are built first.
    return provideBackPressedManager(module, backPressedManagerImplProvider.get());
  }

  public static BackPressedManagerModule_ProvideBackPressedManagerFactory create(
      BackPressedManagerModule module,
      Provider<BackPressedManagerImpl> backPressedManagerImplProvider) {
    return new BackPressedManagerModule_ProvideBackPressedManagerFactory(module, backPressedManagerImplProvider);
  }

  public static BackPressedManager provideBackPressedManager(BackPressedManagerModule instance,
      BackPressedManagerImpl backPressedManagerImpl) {
    // A null from the module method raises a NullPointerException here rather than reaching the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBackPressedManager(backPressedManagerImpl));
  }
}
