/*
 * Builds ContactsFragmentViewModel instances from two values the caller passes at creation time, a
 * FavoritesToolbarModel and a ContactsAdapter, plus five manager dependencies held as providers.
 * The constructor and the static create only store the providers. Nothing is resolved until get
 * runs: it reads each provider once per call and hands all seven values to newInstance, which
 * calls the view model constructor. ContactsFragmentViewModel_Factory_Impl wraps this class to
 * expose it through the view model's Factory interface.
 */
package com.brilabex.navi.favorites.viewmodel;

import com.brilabex.navi.favorites.adapter.ContactsAdapter;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.contacts.ContactsManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.PersistenceManager;
import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.internal.DaggerGenerated;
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
public final class ContactsFragmentViewModel_Factory {
  // Providers are stored unresolved, and get calls each one again for every view model, so each
  // instance receives whatever its provider returns at that moment.
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<ActionResultManager> resultManagerProvider;

  public ContactsFragmentViewModel_Factory(Provider<PermissionsManager> permissionsManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<ActionResultManager> resultManagerProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.resultManagerProvider = resultManagerProvider;
  }

  // Equivalent to calling the constructor with the same five providers in the same order.
  public static ContactsFragmentViewModel_Factory create(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<ActionResultManager> resultManagerProvider) {
    return new ContactsFragmentViewModel_Factory(permissionsManagerProvider, contactsManagerProvider, persistenceManagerProvider, settingsManagerProvider, resultManagerProvider);
  }

  // Passes its arguments positionally to the view model constructor, mixing the caller's toolbar
  // model and adapter in among the managers, so this order must match that constructor's parameter
  // list.
  public static ContactsFragmentViewModel newInstance(FavoritesToolbarModel toolbarModel,
      PermissionsManager permissionsManager, ContactsManager contactsManager,
      PersistenceManager persistenceManager, SettingsManager settingsManager,
      ContactsAdapter contactsAdapter, ActionResultManager resultManager) {
    return new ContactsFragmentViewModel(toolbarModel, permissionsManager, contactsManager, persistenceManager, settingsManager, contactsAdapter, resultManager);
  }

  // Resolves the five providers left to right as the argument list is evaluated; if a provider
  // throws, no view model is constructed.
  public ContactsFragmentViewModel get(FavoritesToolbarModel toolbarModel,
      ContactsAdapter contactsAdapter) {
    return newInstance(toolbarModel, permissionsManagerProvider.get(), contactsManagerProvider.get(), persistenceManagerProvider.get(), settingsManagerProvider.get(), contactsAdapter, resultManagerProvider.get());
  }
}
