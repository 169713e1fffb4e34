/*
 * Adapts ContactsFragmentViewModel_Factory to the ContactsFragmentViewModel.Factory interface:
 * create forwards the toolbar model and adapter to the delegate's get, which supplies the
 * remaining managers.
 */
package com.brilabex.navi.favorites.viewmodel;

import com.brilabex.navi.favorites.adapter.ContactsAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsFragmentViewModel_Factory_Impl implements ContactsFragmentViewModel.Factory {
  private final ContactsFragmentViewModel_Factory delegateFactory;

  ContactsFragmentViewModel_Factory_Impl(ContactsFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContactsFragmentViewModel create(FavoritesToolbarModel toolbarModel,
      ContactsAdapter contactsAdapter) {
    return delegateFactory.get(toolbarModel, contactsAdapter);
  }

  // This static overload differs from the instance create: it wraps one new adapter in an
  // InstanceFactory, so the returned Provider hands out that same instance on every get.
  public static Provider<ContactsFragmentViewModel.Factory> create(
      ContactsFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContactsFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
