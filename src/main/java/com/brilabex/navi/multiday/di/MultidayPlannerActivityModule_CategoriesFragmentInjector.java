/*
 * Lets SearchCategoriesFragment receive its dependencies. The factory of a fragment-scoped
 * subcomponent is placed into the injector map under SearchCategoriesFragment's class, and the
 * dispatching injector fetches it by that key.
 */
package com.brilabex.navi.multiday.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.search.category.SearchCategoriesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is not instantiable.
 */
@Module(subcomponents = MultidayPlannerActivityModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent.class)
public abstract class MultidayPlannerActivityModule_CategoriesFragmentInjector {
  private MultidayPlannerActivityModule_CategoriesFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SearchCategoriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchCategoriesFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is named after the fragment type, not after the shorter module name, and its
   * injection target is SearchCategoriesFragment.
   */
  @FragmentScope
  @Subcomponent
  public interface SearchCategoriesFragmentSubcomponent extends AndroidInjector<SearchCategoriesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchCategoriesFragment> {}
  }
}
