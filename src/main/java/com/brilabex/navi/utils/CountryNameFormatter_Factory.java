/*
 * Supplies CountryNameFormatter instances built from an Android Context. The scope metadata marks
 * the binding Singleton, and the qualifier metadata names ForApplication, the qualifier on the
 * injected Context. get reads the Context provider and hands the result to newInstance, which
 * calls the constructor. Nothing is cached in this factory.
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
public final class CountryNameFormatter_Factory implements Factory<CountryNameFormatter> {
  private final Provider<Context> contextProvider;

  public CountryNameFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryNameFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static CountryNameFormatter_Factory create(Provider<Context> contextProvider) {
    return new CountryNameFormatter_Factory(contextProvider);
  }

  public static CountryNameFormatter newInstance(Context context) {
    return new CountryNameFormatter(context);
  }
}
