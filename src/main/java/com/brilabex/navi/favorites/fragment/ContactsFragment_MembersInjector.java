/*
 * Fills the fields of a ContactsFragment after it has been built, using three javax.inject
 * Providers stored by the constructor. Each injectMembers call gets one value from each provider
 * and writes it in a fixed order. The back-pressed manager goes through
 * FavoritesPageFragment_MembersInjector's static setter, because that field belongs to the
 * FavoritesPageFragment supertype. The view-model factory and license manager go through this
 * class's own setters. The static setters take plain values, so code can set one field without
 * building an injector.
 */
package com.brilabex.navi.favorites.fragment;

import com.brilabex.navi.favorites.viewmodel.ContactsFragmentViewModel;
import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<ContactsFragmentViewModel.Factory> contactsFragmentViewModelFactoryProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  public ContactsFragment_MembersInjector(
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<ContactsFragmentViewModel.Factory> contactsFragmentViewModelFactoryProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.contactsFragmentViewModelFactoryProvider = contactsFragmentViewModelFactoryProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  /**
   * Whether the fragment gets a shared or a new object depends on how each provider is bound, not
   * on this method. Any value a provider returns, null included, is stored as it is.
   */
  @Override
  public void injectMembers(ContactsFragment instance) {
    FavoritesPageFragment_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    injectContactsFragmentViewModelFactory(instance, contactsFragmentViewModelFactoryProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
  }

  /**
   * Does the same as the constructor, and the three arguments are passed on in the same order.
   * Each parameter has a different type, so swapped arguments fail to compile.
   */
  public static MembersInjector<ContactsFragment> create(
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<ContactsFragmentViewModel.Factory> contactsFragmentViewModelFactoryProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    return new ContactsFragment_MembersInjector(backPressedManagerProvider, contactsFragmentViewModelFactoryProvider, licenseManagerProvider);
  }

  /**
   * The field is assigned directly, so it must be visible from this package. The annotation string
   * names the field being written.
   */
  @InjectedFieldSignature("com.brilabex.navi.favorites.fragment.ContactsFragment.contactsFragmentViewModelFactory")
  public static void injectContactsFragmentViewModelFactory(ContactsFragment instance,
      ContactsFragmentViewModel.Factory contactsFragmentViewModelFactory) {
    instance.contactsFragmentViewModelFactory = contactsFragmentViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.favorites.fragment.ContactsFragment.licenseManager")
  public static void injectLicenseManager(ContactsFragment instance, LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }
}
