/*
 * Supplies CategoriesFragmentViewModel instances, which need no dependencies. Every get call
 * builds a new view model, while create always returns one shared factory.
 */
package com.brilabex.navi.search.category.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoriesFragmentViewModel_Factory implements Factory<CategoriesFragmentViewModel> {
  @Override
  public CategoriesFragmentViewModel get() {
    return newInstance();
  }

  public static CategoriesFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoriesFragmentViewModel newInstance() {
    return new CategoriesFragmentViewModel();
  }

  /**
   * The JVM initializes this holder class once, the first time create reads INSTANCE, so the
   * shared factory is built lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CategoriesFragmentViewModel_Factory INSTANCE = new CategoriesFragmentViewModel_Factory();
  }
}
