package com.brilabex.navi.map.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Bridges SearchViewModel.Factory to the delegate and passes text, hint and menu through unchanged.
 */
@DaggerGenerated
public final class SearchViewModel_Factory_Impl implements SearchViewModel.Factory {
  private final SearchViewModel_Factory delegateFactory;

  SearchViewModel_Factory_Impl(SearchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchViewModel create(Observable<String> text, int hint, int menu) {
    return delegateFactory.get(text, hint, menu);
  }

  public static Provider<SearchViewModel.Factory> create(SearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchViewModel_Factory_Impl(delegateFactory));
  }
}
