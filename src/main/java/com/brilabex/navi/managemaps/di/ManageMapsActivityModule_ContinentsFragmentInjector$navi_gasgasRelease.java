/*
 * Declares how ContinentsFragment is injected. A fragment-scoped subcomponent is defined, and its
 * factory is put into the map of injector factories under the ContinentsFragment class key.
 * dagger-android reads that map when the fragment asks to be injected.
 */
package com.brilabex.navi.managemaps.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.managemaps.fragment.ContinentsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ManageMapsActivityModule_ContinentsFragmentInjector$navi_gasgasRelease.ContinentsFragmentSubcomponent.class)
public abstract class ManageMapsActivityModule_ContinentsFragmentInjector$navi_gasgasRelease {
  private ManageMapsActivityModule_ContinentsFragmentInjector$navi_gasgasRelease() {}

  /**
   * The map is looked up by the fragment's exact runtime class, so a subclass of
   * ContinentsFragment would find no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(ContinentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContinentsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent only needs to inject a ContinentsFragment; its factory takes the fragment
   * instance as its seed.
   */
  @FragmentScope
  @Subcomponent
  public interface ContinentsFragmentSubcomponent extends AndroidInjector<ContinentsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContinentsFragment> {}
  }
}
