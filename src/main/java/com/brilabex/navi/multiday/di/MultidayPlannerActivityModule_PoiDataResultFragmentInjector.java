/*
 * Provides injection for PoiDataResultFragment. A fragment-scoped subcomponent factory is bound
 * into the class-keyed injector map, so the fragment is injected through its own subcomponent.
 */
package com.brilabex.navi.multiday.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.favorites.fragment.PoiDataResultFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is not instantiable.
 */
@Module(subcomponents = MultidayPlannerActivityModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.class)
public abstract class MultidayPlannerActivityModule_PoiDataResultFragmentInjector {
  private MultidayPlannerActivityModule_PoiDataResultFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PoiDataResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PoiDataResultFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface PoiDataResultFragmentSubcomponent extends AndroidInjector<PoiDataResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PoiDataResultFragment> {}
  }
}
