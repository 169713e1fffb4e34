/*
 * Fills the license manager field of an AvoidsFragment that already exists, as Dagger's member
 * injection step. The provider is stored when this object is built, and each injectMembers call
 * asks it for a value and writes that value directly into the fragment's field.
 */
package com.brilabex.navi.routescreen;

import com.brilabex.navi.licensing.LicenseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AvoidsFragment_MembersInjector implements MembersInjector<AvoidsFragment> {
  private final Provider<LicenseManager> licenseManagerProvider;

  public AvoidsFragment_MembersInjector(Provider<LicenseManager> licenseManagerProvider) {
    this.licenseManagerProvider = licenseManagerProvider;
  }

  public static MembersInjector<AvoidsFragment> create(
      Provider<LicenseManager> licenseManagerProvider) {
    return new AvoidsFragment_MembersInjector(licenseManagerProvider);
  }

  @Override
  public void injectMembers(AvoidsFragment instance) {
    // Calls get() again on every injection; whether the same manager comes back depends on how the
    // provider is bound.
    injectLicenseManager(instance, licenseManagerProvider.get());
  }

  /**
   * Injects the licenseManager property
   */
  @InjectedFieldSignature("com.brilabex.navi.routescreen.AvoidsFragment.licenseManager")
  public static void injectLicenseManager(AvoidsFragment instance, LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }
}
