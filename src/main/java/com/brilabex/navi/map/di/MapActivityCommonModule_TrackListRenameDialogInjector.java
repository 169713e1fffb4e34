package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.tracklist.dialog.TrackListRenameDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the including component create it. Without this module in
 * the component graph, TrackListRenameDialog has no injector and its injection fails at runtime.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent.class)
public abstract class MapActivityCommonModule_TrackListRenameDialogInjector {
  private MapActivityCommonModule_TrackListRenameDialogInjector() {}

  @Binds
  @ClassKey(TrackListRenameDialog.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrackListRenameDialogSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface TrackListRenameDialogSubcomponent extends AndroidInjector<TrackListRenameDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrackListRenameDialog> {}
  }
}
