/*
 * Declares how OfflineCountrySplitMapFragment is injected. A fragment-scoped subcomponent is
 * defined, and its factory is added to the map of injector factories under the
 * OfflineCountrySplitMapFragment class key. dagger-android takes it from that map when such a
 * fragment asks to be injected.
 */
package com.brilabex.navi.managemaps.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.managemaps.fragment.OfflineCountrySplitMapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ManageMapsActivityModule_OfflineCountrySplitMapFragmentInjector$navi_gasgasRelease.OfflineCountrySplitMapFragmentSubcomponent.class)
public abstract class ManageMapsActivityModule_OfflineCountrySplitMapFragmentInjector$navi_gasgasRelease {
  /**
   * The class is abstract and only carries annotations, so this private constructor just blocks
   * subclassing from outside.
   */
  private ManageMapsActivityModule_OfflineCountrySplitMapFragmentInjector$navi_gasgasRelease() {}

  /**
   * The key must equal the fragment's runtime class exactly; a subclass would find no factory in
   * the map.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflineCountrySplitMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflineCountrySplitMapFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface OfflineCountrySplitMapFragmentSubcomponent extends AndroidInjector<OfflineCountrySplitMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfflineCountrySplitMapFragment> {}
  }
}
