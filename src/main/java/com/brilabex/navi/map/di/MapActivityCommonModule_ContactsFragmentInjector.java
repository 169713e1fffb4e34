/*
 * Registers ContactsFragment with dagger-android through a fragment-scoped subcomponent and a
 * factory binding keyed by its class.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.favorites.fragment.ContactsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_ContactsFragmentInjector {
  private MapActivityCommonModule_ContactsFragmentInjector() {}

  /**
   * The ClassKey must be the exact class being injected. Lookup uses the fragment's runtime class,
   * so a subclass of ContactsFragment would not match this entry.
   */
  @Binds
  @ClassKey(ContactsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ContactsFragmentSubcomponent extends AndroidInjector<ContactsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactsFragment> {}
  }
}
