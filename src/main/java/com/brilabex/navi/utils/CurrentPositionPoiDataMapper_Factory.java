/*
 * Supplies CurrentPositionPoiDataMapper instances that depend on a CurrentPositionModel. create
 * wraps the provider in a factory, get pulls the model and passes it to newInstance, and
 * newInstance calls the constructor directly. The Singleton scope metadata describes the binding,
 * but the factory itself builds a fresh mapper on every get.
 */
package com.brilabex.navi.utils;

import com.brilabex.navi.position.CurrentPositionModel;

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
public final class CurrentPositionPoiDataMapper_Factory implements Factory<CurrentPositionPoiDataMapper> {
  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  public CurrentPositionPoiDataMapper_Factory(
      Provider<CurrentPositionModel> currentPositionModelProvider) {
    this.currentPositionModelProvider = currentPositionModelProvider;
  }

  @Override
  public CurrentPositionPoiDataMapper get() {
    // Each call fetches the model again rather than reusing one captured at construction.
    return newInstance(currentPositionModelProvider.get());
  }

  public static CurrentPositionPoiDataMapper_Factory create(
      Provider<CurrentPositionModel> currentPositionModelProvider) {
    return new CurrentPositionPoiDataMapper_Factory(currentPositionModelProvider);
  }

  public static CurrentPositionPoiDataMapper newInstance(
      CurrentPositionModel currentPositionModel) {
    return new CurrentPositionPoiDataMapper(currentPositionModel);
  }
}
