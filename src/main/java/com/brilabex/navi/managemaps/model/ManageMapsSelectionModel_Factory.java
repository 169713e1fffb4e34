/*
 * Supplies ManageMapsSelectionModel objects to Dagger through the Factory interface, using one
 * lazily created shared factory object while each get call builds a fresh model with the
 * no-argument constructor.
 */
package com.brilabex.navi.managemaps.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageMapsSelectionModel_Factory implements Factory<ManageMapsSelectionModel> {
  @Override
  public ManageMapsSelectionModel get() {
    return newInstance();
  }

  public static ManageMapsSelectionModel_Factory create() {
    // Returns the single holder instance instead of allocating, so every caller shares one
    // stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static ManageMapsSelectionModel newInstance() {
    return new ManageMapsSelectionModel();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and class
   * initialization guarantees a single instance across threads.
   */
  private static final class InstanceHolder {
    private static final ManageMapsSelectionModel_Factory INSTANCE = new ManageMapsSelectionModel_Factory();
  }
}
