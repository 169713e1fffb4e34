/*
 * Registers the injector for SearchResultFragment. A fragment-scoped subcomponent does the
 * injecting, and its factory is bound into the class-keyed map used by the dispatching Android
 * injector.
 */
package com.brilabex.navi.multiday.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.search.SearchResultFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is not instantiable.
 */
@Module(subcomponents = MultidayPlannerActivityModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.class)
public abstract class MultidayPlannerActivityModule_SearchResultFragmentInjector {
  private MultidayPlannerActivityModule_SearchResultFragmentInjector() {}

  /**
   * An object of a different class, even a related search fragment, will not match this key. Each
   * result fragment needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchResultFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultFragment> {}
  }
}
