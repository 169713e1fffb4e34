package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.search.SearchResultsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the including component create it. Without this module in
 * the component graph, SearchResultsListFragment has no injector and its injection fails at runtime.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_SearchResultsListFragmentInjector {
  private MapActivityCommonModule_SearchResultsListFragmentInjector() {}

  @Binds
  @ClassKey(SearchResultsListFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchResultsListFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SearchResultsListFragmentSubcomponent extends AndroidInjector<SearchResultsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultsListFragment> {}
  }
}
