/*
 * Builds a ContactsAdapter by taking a LicenseManager from its provider on each get() and passing
 * it to the constructor; newInstance builds one directly from a LicenseManager the caller already
 * holds.
 */
package com.brilabex.navi.favorites.adapter;

import com.brilabex.navi.licensing.LicenseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsAdapter_Factory implements Factory<ContactsAdapter> {
  // The provider is held rather than resolved at construction, so the LicenseManager is fetched
  // only when an adapter is made.
  private final Provider<LicenseManager> licenseManagerProvider;

  public ContactsAdapter_Factory(Provider<LicenseManager> licenseManagerProvider) {
    this.licenseManagerProvider = licenseManagerProvider;
  }

  @Override
  public ContactsAdapter get() {
    // Each call asks the provider again and returns a new adapter.
    return newInstance(licenseManagerProvider.get());
  }

  public static ContactsAdapter_Factory create(Provider<LicenseManager> licenseManagerProvider) {
    return new ContactsAdapter_Factory(licenseManagerProvider);
  }

  public static ContactsAdapter newInstance(LicenseManager licenseManager) {
    return new ContactsAdapter(licenseManager);
  }
}
