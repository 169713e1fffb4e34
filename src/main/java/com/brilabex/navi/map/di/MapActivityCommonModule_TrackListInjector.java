package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.tracklist.TrackListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the including component create it. Without this module in
 * the component graph, TrackListFragment has no injector and its injection fails at runtime.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_TrackListInjector.TrackListFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_TrackListInjector {
  private MapActivityCommonModule_TrackListInjector() {}

  @Binds
  @ClassKey(TrackListFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrackListFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface TrackListFragmentSubcomponent extends AndroidInjector<TrackListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrackListFragment> {}
  }
}
