/*
 * Lets SearchCategoriesFragment be injected, keyed by that class even though the module takes its
 * name from the categoriesFragmentInjector method.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.search.category.SearchCategoriesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module.
 * SearchCategoriesFragment can then use every binding of that component as well as its own.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_CategoriesFragmentInjector {
  private MapActivityCommonModule_CategoriesFragmentInjector() {}

  @Binds
  @ClassKey(SearchCategoriesFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchCategoriesFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SearchCategoriesFragmentSubcomponent extends AndroidInjector<SearchCategoriesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchCategoriesFragment> {}
  }
}
