/*
 * Sets the single licenseManager field of a FavoritesFragment. injectMembers gets one value from
 * the stored Provider on each call and passes it to the static setter, which other code can also
 * call with a plain value.
 */
package com.brilabex.navi.favorites.fragment;

import com.brilabex.navi.licensing.LicenseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<LicenseManager> licenseManagerProvider;

  public FavoritesFragment_MembersInjector(Provider<LicenseManager> licenseManagerProvider) {
    this.licenseManagerProvider = licenseManagerProvider;
  }

  /**
   * get() runs on every call, so injecting the same fragment twice asks the provider twice and
   * keeps the second value.
   */
  @Override
  public void injectMembers(FavoritesFragment instance) {
    injectLicenseManager(instance, licenseManagerProvider.get());
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<LicenseManager> licenseManagerProvider) {
    return new FavoritesFragment_MembersInjector(licenseManagerProvider);
  }

  @InjectedFieldSignature("com.brilabex.navi.favorites.fragment.FavoritesFragment.licenseManager")
  public static void injectLicenseManager(FavoritesFragment instance, LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }
}
