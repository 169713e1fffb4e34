/*
 * Declares how CountrySplitMapFragment is injected. A fragment-scoped subcomponent is defined, and
 * its factory is added to the map of injector factories under the CountrySplitMapFragment class
 * key. dagger-android picks it from that map when such a fragment asks to be injected.
 */
package com.brilabex.navi.managemaps.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.managemaps.fragment.CountrySplitMapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ManageMapsActivityModule_CountrySplitMapFragmentInjector$navi_gasgasRelease.CountrySplitMapFragmentSubcomponent.class)
public abstract class ManageMapsActivityModule_CountrySplitMapFragmentInjector$navi_gasgasRelease {
  private ManageMapsActivityModule_CountrySplitMapFragmentInjector$navi_gasgasRelease() {}

  /**
   * Lookup uses the fragment's exact runtime class, so a subclass of CountrySplitMapFragment would
   * not match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(CountrySplitMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CountrySplitMapFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CountrySplitMapFragmentSubcomponent extends AndroidInjector<CountrySplitMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CountrySplitMapFragment> {}
  }
}
