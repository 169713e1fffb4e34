/*
 * Supplies TransportModeManager by calling the provide method on a held module instance. The scope
 * metadata names ActivityScope, so caching across requests is left to the component. This class
 * itself creates a new manager on every get().
 */
package com.brilabex.navi.managers.transport.di;

import com.brilabex.navi.managers.transport.TransportModeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.brilabex.navi.di.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class TransportModeManagerModule_ProvideTransportModeManagerFactory implements Factory<TransportModeManager> {
  private final TransportModeManagerModule module;

  public TransportModeManagerModule_ProvideTransportModeManagerFactory(
      TransportModeManagerModule module) {
    this.module = module;
  }

  @Override
  public TransportModeManager get() {
    return provideTransportModeManager(module);
  }

  public static TransportModeManagerModule_ProvideTransportModeManagerFactory create(
      TransportModeManagerModule module) {
    return new TransportModeManagerModule_ProvideTransportModeManagerFactory(module);
  }

  public static TransportModeManager provideTransportModeManager(
      TransportModeManagerModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null manager never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTransportModeManager());
  }
}
