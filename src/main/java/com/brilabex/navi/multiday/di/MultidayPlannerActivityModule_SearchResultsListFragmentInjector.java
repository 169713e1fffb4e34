/*
 * Supplies injection for SearchResultsListFragment. The factory of its fragment-scoped
 * subcomponent is stored in the Android injector map under this fragment's class.
 */
package com.brilabex.navi.multiday.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.search.SearchResultsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is not instantiable.
 */
@Module(subcomponents = MultidayPlannerActivityModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.class)
public abstract class MultidayPlannerActivityModule_SearchResultsListFragmentInjector {
  private MultidayPlannerActivityModule_SearchResultsListFragmentInjector() {}

  /**
   * The wildcard factory type lets this entry sit in the same map as every other fragment factory.
   * The key keeps it apart from the similarly named SearchResultFragment entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchResultsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchResultsListFragmentSubcomponent.Factory builder);

  /**
   * Dagger implements this subcomponent. Creating it through the factory binds the fragment
   * instance, and inject then fills the fragment's members.
   */
  @FragmentScope
  @Subcomponent
  public interface SearchResultsListFragmentSubcomponent extends AndroidInjector<SearchResultsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultsListFragment> {}
  }
}
