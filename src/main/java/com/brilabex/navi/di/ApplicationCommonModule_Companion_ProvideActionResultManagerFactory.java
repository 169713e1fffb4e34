package com.brilabex.navi.di;

import com.brilabex.navi.managers.ActionResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The companion's provider returns the ActionResultManager object itself, so every get hands out
 * the same instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationCommonModule_Companion_ProvideActionResultManagerFactory implements Factory<ActionResultManager> {
  @Override
  public ActionResultManager get() {
    return provideActionResultManager();
  }

  public static ApplicationCommonModule_Companion_ProvideActionResultManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionResultManager provideActionResultManager() {
    return Preconditions.checkNotNullFromProvides(ApplicationCommonModule.Companion.provideActionResultManager());
  }

  private static final class InstanceHolder {
    private static final ApplicationCommonModule_Companion_ProvideActionResultManagerFactory INSTANCE = new ApplicationCommonModule_Companion_ProvideActionResultManagerFactory();
  }
}
