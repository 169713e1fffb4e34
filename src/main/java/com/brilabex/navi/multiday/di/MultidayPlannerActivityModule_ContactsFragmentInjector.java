/*
 * Supplies the injector for ContactsFragment. Its subcomponent factory goes into the class-keyed
 * map of Android injector factories, so a ContactsFragment being attached can be handed its
 * dependencies through a fragment-scoped subcomponent.
 */
package com.brilabex.navi.multiday.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.favorites.fragment.ContactsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is not instantiable.
 */
@Module(subcomponents = MultidayPlannerActivityModule_ContactsFragmentInjector.ContactsFragmentSubcomponent.class)
public abstract class MultidayPlannerActivityModule_ContactsFragmentInjector {
  private MultidayPlannerActivityModule_ContactsFragmentInjector() {}

  /**
   * Two entries under the same class key in one map would make the graph fail to build, so each
   * fragment type is registered exactly once.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ContactsFragmentSubcomponent extends AndroidInjector<ContactsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactsFragment> {}
  }
}
