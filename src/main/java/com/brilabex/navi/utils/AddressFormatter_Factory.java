/*
 * Supplies AddressFormatter instances whose only dependency is a CountryNameFormatter taken from a
 * provider. The scope metadata marks the binding Singleton, yet get itself does no caching and
 * builds a new formatter on every call.
 */
package com.brilabex.navi.utils;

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
        "KotlinInternalInJava"
})
public final class AddressFormatter_Factory implements Factory<AddressFormatter> {
  private final Provider<CountryNameFormatter> countryNameFormatterProvider;

  public AddressFormatter_Factory(
      Provider<CountryNameFormatter> countryNameFormatterProvider) {
    this.countryNameFormatterProvider = countryNameFormatterProvider;
  }

  @Override
  public AddressFormatter get() {
    // The provider is queried on every call, not once when the factory is built.
    return newInstance(countryNameFormatterProvider.get());
  }

  public static AddressFormatter_Factory create(
      Provider<CountryNameFormatter> countryNameFormatterProvider) {
    return new AddressFormatter_Factory(countryNameFormatterProvider);
  }

  public static AddressFormatter newInstance(CountryNameFormatter countryNameFormatter) {
    return new AddressFormatter(countryNameFormatter);
  }
}
