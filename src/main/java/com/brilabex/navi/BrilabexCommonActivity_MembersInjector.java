/*
 * Dagger-generated injector that fills the injected fields of a BrilabexCommonActivity from one
 * provider per dependency. create or the constructor stores the five providers, and injectMembers
 * later asks each provider for a value and hands it to a setter. The Android injector goes through
 * DaggerAppCompatActivity_MembersInjector, and the other four go through this class's public
 * static setters, which other generated code can also call directly.
 */
package com.brilabex.navi;

import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.init.AppInitManager;
import com.brilabex.navi.managers.language.LanguageManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BrilabexCommonActivity_MembersInjector implements MembersInjector<BrilabexCommonActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that is stored on the activity through the
   * DaggerAppCompatActivity injector rather than through a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<AppInitManager> appInitManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  /**
   * Only stores the providers, and no provider is asked for a value until injectMembers runs, so
   * building the injector is cheap.
   */
  public BrilabexCommonActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<AppInitManager> appInitManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<BrilabexLogger> loggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.appInitManagerProvider = appInitManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static entry point used by generated components, and it is the same as calling the
   * constructor.
   */
  public static MembersInjector<BrilabexCommonActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<AppInitManager> appInitManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<BrilabexLogger> loggerProvider) {
    return new BrilabexCommonActivity_MembersInjector(androidInjectorProvider, backPressedManagerProvider, appInitManagerProvider, languageManagerProvider, loggerProvider);
  }

  /**
   * Calls get() once per provider on every call, so whether two activities share a manager depends
   * on how that provider's binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(BrilabexCommonActivity instance) {
    // The Android injector is set before the activity's own fields, following the superclass-first
    // order of the calls below.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBackPressedManager(instance, backPressedManagerProvider.get());
    injectAppInitManager(instance, appInitManagerProvider.get());
    injectLanguageManager(instance, languageManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * These static setters are keyed by the field name in the annotation. Renaming a field in
   * BrilabexCommonActivity means this name has to change with it, or injection into that field
   * breaks.
   */
  @InjectedFieldSignature("com.brilabex.navi.BrilabexCommonActivity.backPressedManager")
  public static void injectBackPressedManager(BrilabexCommonActivity instance,
      BackPressedManager backPressedManager) {
    // Plain field assignment from another class, so the target field cannot be private; making it
    // private stops this from compiling.
    instance.backPressedManager = backPressedManager;
  }

  @InjectedFieldSignature("com.brilabex.navi.BrilabexCommonActivity.appInitManager")
  public static void injectAppInitManager(BrilabexCommonActivity instance, AppInitManager appInitManager) {
    instance.appInitManager = appInitManager;
  }

  @InjectedFieldSignature("com.brilabex.navi.BrilabexCommonActivity.languageManager")
  public static void injectLanguageManager(BrilabexCommonActivity instance,
      LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }

  @InjectedFieldSignature("com.brilabex.navi.BrilabexCommonActivity.logger")
  public static void injectLogger(BrilabexCommonActivity instance, BrilabexLogger logger) {
    instance.logger = logger;
  }
}
