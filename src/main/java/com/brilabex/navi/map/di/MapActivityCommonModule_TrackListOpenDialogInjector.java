package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.tracklist.dialog.TrackListOpenDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the including component create it. Without this module in
 * the component graph, TrackListOpenDialog has no injector and its injection fails at runtime.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent.class)
public abstract class MapActivityCommonModule_TrackListOpenDialogInjector {
  private MapActivityCommonModule_TrackListOpenDialogInjector() {}

  @Binds
  @ClassKey(TrackListOpenDialog.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrackListOpenDialogSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface TrackListOpenDialogSubcomponent extends AndroidInjector<TrackListOpenDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrackListOpenDialog> {}
  }
}
