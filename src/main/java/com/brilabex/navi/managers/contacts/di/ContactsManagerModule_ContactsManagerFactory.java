/*
 * Supplies the ContactsManager interface for injection. It gets a ContactsManagerImpl from its
 * provider, passes it through the module's contactsManager method and checks the result for null.
 * get() repeats this on each call and keeps no result, so whether the same implementation object
 * comes back depends on the implementation provider, not on this factory. The empty scope metadata
 * records an unscoped binding.
 */
package com.brilabex.navi.managers.contacts.di;

import com.brilabex.navi.managers.contacts.ContactsManager;
import com.brilabex.navi.managers.contacts.ContactsManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactsManagerModule_ContactsManagerFactory implements Factory<ContactsManager> {
  private final ContactsManagerModule module;

  private final Provider<ContactsManagerImpl> contactsManagerImplProvider;

  public ContactsManagerModule_ContactsManagerFactory(ContactsManagerModule module,
      Provider<ContactsManagerImpl> contactsManagerImplProvider) {
    this.module = module;
    this.contactsManagerImplProvider = contactsManagerImplProvider;
  }

  @Override
  public ContactsManager get() {
    return contactsManager(module, contactsManagerImplProvider.get());
  }

  public static ContactsManager contactsManager(ContactsManagerModule instance,
      ContactsManagerImpl contactsManagerImpl) {
    // A null return from the module method throws instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.contactsManager(contactsManagerImpl));
  }

  public static ContactsManagerModule_ContactsManagerFactory create(
      ContactsManagerModule module, Provider<ContactsManagerImpl> contactsManagerImplProvider) {
    return new ContactsManagerModule_ContactsManagerFactory(module, contactsManagerImplProvider);
  }
}
