/*
 * Supplies a NotificationsSettingsFragment with its licenseManager, taken from a Provider when
 * injectMembers runs rather than when the injector is built.
 */
package com.brilabex.navi.settings;

import com.brilabex.navi.licensing.LicenseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsSettingsFragment_MembersInjector
    implements MembersInjector<NotificationsSettingsFragment> {
  /**
   * Source of the license manager; queried once per injection.
   */
  private final Provider<LicenseManager> licenseManagerProvider;

  public NotificationsSettingsFragment_MembersInjector(
      Provider<LicenseManager> licenseManagerProvider) {
    this.licenseManagerProvider = licenseManagerProvider;
  }

  public static MembersInjector<NotificationsSettingsFragment> create(
      Provider<LicenseManager> licenseManagerProvider) {
    return new NotificationsSettingsFragment_MembersInjector(licenseManagerProvider);
  }

  @Override
  public void injectMembers(NotificationsSettingsFragment instance) {
    // An exception from get propagates out, and the fragment's licenseManager is left unchanged.
    injectLicenseManager(instance, licenseManagerProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.settings.NotificationsSettingsFragment.licenseManager")
  public static void injectLicenseManager(NotificationsSettingsFragment instance,
      LicenseManager licenseManager) {
    // Direct field write, so licenseManager on the fragment cannot be private; null is stored as
    // is.
    instance.licenseManager = licenseManager;
  }
}
