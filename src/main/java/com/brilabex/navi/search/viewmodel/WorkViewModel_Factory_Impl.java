/*
 * Lets callers holding a WorkViewModel.Factory build work view models from only the boolean flag.
 * Each create call forwards to WorkViewModel_Factory's get, which adds the provider-supplied
 * services.
 */
package com.brilabex.navi.search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class WorkViewModel_Factory_Impl implements WorkViewModel.Factory {
  private final WorkViewModel_Factory delegateFactory;

  WorkViewModel_Factory_Impl(WorkViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WorkViewModel create(boolean forceCancelGone) {
    return delegateFactory.get(forceCancelGone);
  }

  public static Provider<WorkViewModel.Factory> create(WorkViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WorkViewModel_Factory_Impl(delegateFactory));
  }
}
