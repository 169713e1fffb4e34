/*
 * Enables injection of PlaceSearchResultFragment. A fragment-scoped subcomponent is declared, and
 * its factory is bound into the class-keyed map that the dispatching Android injector consults.
 */
package com.brilabex.navi.multiday.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.search.PlaceSearchResultFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is not instantiable.
 */
@Module(subcomponents = MultidayPlannerActivityModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent.class)
public abstract class MultidayPlannerActivityModule_PlaceSearchResultFragmentInjector {
  private MultidayPlannerActivityModule_PlaceSearchResultFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PlaceSearchResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlaceSearchResultFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent shares the parent activity graph, which also gives this fragment the
   * search-related bindings that other fragments use.
   */
  @FragmentScope
  @Subcomponent
  public interface PlaceSearchResultFragmentSubcomponent extends AndroidInjector<PlaceSearchResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaceSearchResultFragment> {}
  }
}
