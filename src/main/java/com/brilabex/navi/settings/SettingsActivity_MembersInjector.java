/*
 * Injects a SettingsActivity with six dependencies, one Provider each. Five of them belong to its
 * parent types, so injectMembers delegates those to the static setters of
 * DaggerAppCompatActivity_MembersInjector and BrilabexCommonActivity_MembersInjector instead of
 * writing the fields itself; only themeManager is set here. Providers are queried in
 * injectMembers, never in the constructor, so building the injector fetches nothing.
 */
package com.brilabex.navi.settings;

import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.init.AppInitManager;
import com.brilabex.navi.managers.language.LanguageManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.navi.managers.theme.ThemeManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects SettingsActivity along its whole type hierarchy. It sets the android injector field,
 * then the fields owned by BrilabexCommonActivity_MembersInjector, then its own themeManager.
 */
@QualifierMetadata
@DaggerGenerated
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Supplies the DispatchingAndroidInjector for the field declared by the dagger.android support
   * activity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<AppInitManager> appInitManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  /**
   * Parameter order matches create and injectMembers: android injector, the four parent-activity
   * managers, then theme manager; the types all differ, so a swapped argument fails to compile.
   */
  public SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<AppInitManager> appInitManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<BrilabexLogger> loggerProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.appInitManagerProvider = appInitManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.loggerProvider = loggerProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  /**
   * Returns the interface type, so callers need not name this class.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<AppInitManager> appInitManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<BrilabexLogger> loggerProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new SettingsActivity_MembersInjector(androidInjectorProvider, backPressedManagerProvider, appInitManagerProvider, languageManagerProvider, loggerProvider, themeManagerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Fields set by the parent injectors come first, the android injector before the four shared
    // managers, and the activity's own themeManager last.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectAppInitManager(instance, appInitManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectLanguageManager(instance, languageManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Runs only after all five parent fields are assigned; a throw from any earlier get leaves
    // themeManager unset.
    injectThemeManager(instance, themeManagerProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.settings.SettingsActivity.themeManager")
  public static void injectThemeManager(SettingsActivity instance, ThemeManager themeManager) {
    // Writes the activity's own field directly; a null value is stored without a check.
    instance.themeManager = themeManager;
  }
}
