/*
 * Builds BasicInfoLoader objects for Dagger from four providers of favorites, contacts, navigation
 * and places managers. The constructor only stores the providers, and nothing is resolved until
 * get() runs. get() pulls one value from each provider in that order and hands them to
 * newInstance, which calls the BasicInfoLoader constructor. create() is the static entry point
 * that builds the factory from the same four providers.
 */
package com.brilabex.navi.poidatainfo;

import com.brilabex.navi.managers.contacts.ContactsManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BasicInfoLoader_Factory implements Factory<BasicInfoLoader> {
  // Providers are kept rather than their values, so each lookup is deferred to every get() call
  // instead of happening at construction time.
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<RxNavigationManager> navigationManagerProvider;

  private final Provider<PlacesManager> placesManagerProvider;

  public BasicInfoLoader_Factory(Provider<FavoritesManager> favoritesManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<RxNavigationManager> navigationManagerProvider,
      Provider<PlacesManager> placesManagerProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.placesManagerProvider = placesManagerProvider;
  }

  // The factory caches nothing: every call asks all four providers again and constructs a new
  // BasicInfoLoader, so the singleton scope recorded in the annotation is not enforced by this
  // class.
  @Override
  public BasicInfoLoader get() {
    return newInstance(favoritesManagerProvider.get(), contactsManagerProvider.get(), navigationManagerProvider.get(), placesManagerProvider.get());
  }

  public static BasicInfoLoader_Factory create(
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<RxNavigationManager> navigationManagerProvider,
      Provider<PlacesManager> placesManagerProvider) {
    return new BasicInfoLoader_Factory(favoritesManagerProvider, contactsManagerProvider, navigationManagerProvider, placesManagerProvider);
  }

  public static BasicInfoLoader newInstance(FavoritesManager favoritesManager,
      ContactsManager contactsManager, RxNavigationManager navigationManager,
      PlacesManager placesManager) {
    return new BasicInfoLoader(favoritesManager, contactsManager, navigationManager, placesManager);
  }
}
