/*
 * Supplies ToastPublisher instances built from an Android Context. The scope metadata marks the
 * binding Singleton, and the qualifier metadata names ForApplication, the qualifier on the
 * injected Context. get reads the provider and passes the Context to newInstance, which calls the
 * constructor. A new publisher is built on each get.
 */
package com.brilabex.navi.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.brilabex.navi.di.utils.ForApplication")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ToastPublisher_Factory implements Factory<ToastPublisher> {
  private final Provider<Context> contextProvider;

  public ToastPublisher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastPublisher get() {
    return newInstance(contextProvider.get());
  }

  public static ToastPublisher_Factory create(Provider<Context> contextProvider) {
    return new ToastPublisher_Factory(contextProvider);
  }

  public static ToastPublisher newInstance(Context context) {
    return new ToastPublisher(context);
  }
}
