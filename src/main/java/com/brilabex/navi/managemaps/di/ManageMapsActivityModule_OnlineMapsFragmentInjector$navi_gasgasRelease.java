/*
 * Declares how OnlineMapsFragment is injected. A fragment-scoped subcomponent is defined, and its
 * factory is placed in the map of injector factories under the OnlineMapsFragment class key.
 * dagger-android reads it from there when the fragment asks to be injected.
 */
package com.brilabex.navi.managemaps.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.managemaps.fragment.OnlineMapsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ManageMapsActivityModule_OnlineMapsFragmentInjector$navi_gasgasRelease.OnlineMapsFragmentSubcomponent.class)
public abstract class ManageMapsActivityModule_OnlineMapsFragmentInjector$navi_gasgasRelease {
  private ManageMapsActivityModule_OnlineMapsFragmentInjector$navi_gasgasRelease() {}

  /**
   * Only the exact runtime class matches this key; a subclass of OnlineMapsFragment would find no
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(OnlineMapsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnlineMapsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface OnlineMapsFragmentSubcomponent extends AndroidInjector<OnlineMapsFragment> {
    /**
     * The factory receives the fragment instance and returns a subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnlineMapsFragment> {}
  }
}
