/*
 * Declares how OfflineMapsFragment is injected. A fragment-scoped subcomponent is defined, and its
 * factory goes into the map of injector factories under the OfflineMapsFragment class key.
 * dagger-android looks the factory up there when the fragment asks to be injected.
 */
package com.brilabex.navi.managemaps.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.managemaps.fragment.OfflineMapsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ManageMapsActivityModule_OfflineMapsFragmentInjector$navi_gasgasRelease.OfflineMapsFragmentSubcomponent.class)
public abstract class ManageMapsActivityModule_OfflineMapsFragmentInjector$navi_gasgasRelease {
  private ManageMapsActivityModule_OfflineMapsFragmentInjector$navi_gasgasRelease() {}

  /**
   * Lookup is by exact runtime class, so a subclass of OfflineMapsFragment would need its own
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflineMapsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflineMapsFragmentSubcomponent.Factory builder);

  /**
   * Fragment-scoped objects live as long as one of these subcomponents, which means one injected
   * fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface OfflineMapsFragmentSubcomponent extends AndroidInjector<OfflineMapsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfflineMapsFragment> {}
  }
}
