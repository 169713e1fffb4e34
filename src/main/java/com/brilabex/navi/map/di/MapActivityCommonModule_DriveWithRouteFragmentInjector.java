/*
 * Makes DriveWithRouteFragment injectable by pairing it with a fragment-scoped subcomponent whose
 * factory sits in the class-keyed injector map.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.navigation.DriveWithRouteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_DriveWithRouteFragmentInjector {
  private MapActivityCommonModule_DriveWithRouteFragmentInjector() {}

  @Binds
  @ClassKey(DriveWithRouteFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DriveWithRouteFragmentSubcomponent.Factory builder);

  /**
   * With FragmentScope, bindings of that scope resolve once per subcomponent, which means once per
   * injected DriveWithRouteFragment. Unscoped bindings are still created anew at every request.
   */
  @FragmentScope
  @Subcomponent
  public interface DriveWithRouteFragmentSubcomponent extends AndroidInjector<DriveWithRouteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DriveWithRouteFragment> {}
  }
}
