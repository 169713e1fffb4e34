/*
 * Supplies a ContentResolver for injection by passing a Context from its provider into the
 * module's contentResolver method and rejecting a null result. The qualifier metadata names
 * ForApplication, and no scope is recorded. get() therefore calls the module again on every
 * request.
 */
package com.brilabex.navi.managers.contacts.di;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.brilabex.navi.di.utils.ForApplication")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactsManagerModule_ContentResolverFactory implements Factory<ContentResolver> {
  private final ContactsManagerModule module;

  private final Provider<Context> contextProvider;

  public ContactsManagerModule_ContentResolverFactory(ContactsManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    // The Context is fetched at call time rather than stored, so each get() uses whatever the
    // Context provider returns at that moment.
    return contentResolver(module, contextProvider.get());
  }

  public static ContentResolver contentResolver(ContactsManagerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.contentResolver(context));
  }

  public static ContactsManagerModule_ContentResolverFactory create(
      ContactsManagerModule module, Provider<Context> contextProvider) {
    return new ContactsManagerModule_ContentResolverFactory(module, contextProvider);
  }
}
