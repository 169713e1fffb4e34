/*
 * Gives CategoryGroupResultFragment a fragment-scoped subcomponent and files that subcomponent's
 * factory under the fragment's class in the injector map.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.places.CategoryGroupResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_CategoryGroupResultFragmentInjector {
  private MapActivityCommonModule_CategoryGroupResultFragmentInjector() {}

  @Binds
  @ClassKey(CategoryGroupResultFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoryGroupResultFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CategoryGroupResultFragmentSubcomponent extends AndroidInjector<CategoryGroupResultFragment> {
    /**
     * create receives the CategoryGroupResultFragment being injected. AndroidInjector.Factory
     * marks that argument BindsInstance, so the fragment instance itself becomes a binding inside
     * the subcomponent for its dependencies to use.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryGroupResultFragment> {}
  }
}
