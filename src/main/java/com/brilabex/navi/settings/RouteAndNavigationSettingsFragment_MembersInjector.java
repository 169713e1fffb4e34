/*
 * Equips a RouteAndNavigationSettingsFragment with a view model factory, a settings manager and a
 * license manager. Three Providers are stored at construction and each is queried once per
 * injectMembers call, with the result handed to a static setter that writes the matching field.
 * The setters are public, so a caller holding ready values can skip the Providers.
 */
package com.brilabex.navi.settings;

import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RouteAndNavigationSettingsFragment_MembersInjector
    implements MembersInjector<RouteAndNavigationSettingsFragment> {
  /**
   * The three Providers are kept in the same order they are received and used: factory, settings,
   * license.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  public RouteAndNavigationSettingsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  public static MembersInjector<RouteAndNavigationSettingsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    return new RouteAndNavigationSettingsFragment_MembersInjector(viewModelFactoryProvider, settingsManagerProvider, licenseManagerProvider);
  }

  @Override
  public void injectMembers(RouteAndNavigationSettingsFragment instance) {
    // The factory goes in first and the license manager last; a failing get stops the sequence and
    // leaves later fields as they were.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.settings.RouteAndNavigationSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(RouteAndNavigationSettingsFragment instance,
                                            ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.settings.RouteAndNavigationSettingsFragment.settingsManager")
  public static void injectSettingsManager(RouteAndNavigationSettingsFragment instance,
      SettingsManager settingsManager) {
    // The field write needs the fragment's settingsManager to be reachable from this package; null
    // arrives unchecked.
    instance.settingsManager = settingsManager;
  }

  @InjectedFieldSignature("com.brilabex.navi.settings.RouteAndNavigationSettingsFragment.licenseManager")
  public static void injectLicenseManager(RouteAndNavigationSettingsFragment instance,
                                          LicenseManager licenseManager) {
    // Last write of the sequence; calling injectMembers again replaces all three fields with fresh
    // get results.
    instance.licenseManager = licenseManager;
  }
}
