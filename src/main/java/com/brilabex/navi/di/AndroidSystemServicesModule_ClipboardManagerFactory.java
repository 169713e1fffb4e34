package com.brilabex.navi.di;

import android.content.ClipboardManager;
import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Asks the module's clipboardManager() for a new ClipboardManager on every get; nothing is cached.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidSystemServicesModule_ClipboardManagerFactory implements Factory<ClipboardManager> {
  private final AndroidSystemServicesModule module;

  private final Provider<Context> contextProvider;

  public AndroidSystemServicesModule_ClipboardManagerFactory(AndroidSystemServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return clipboardManager(module, contextProvider.get());
  }

  public static AndroidSystemServicesModule_ClipboardManagerFactory create(AndroidSystemServicesModule module, Provider<Context> contextProvider) {
    return new AndroidSystemServicesModule_ClipboardManagerFactory(module, contextProvider);
  }

  public static ClipboardManager clipboardManager(AndroidSystemServicesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.clipboardManager(context));
  }
}
