package com.brilabex.navi.search;

import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills SearchFragment's injected fields; they are assigned directly, so they must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  public SearchFragment_MembersInjector(Provider<BackPressedManager> backPressedManagerProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<BrilabexLogger> loggerProvider) {
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectBackPressedManager(instance, backPressedManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static MembersInjector<SearchFragment> create(Provider<BackPressedManager> backPressedManagerProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<BrilabexLogger> loggerProvider) {
    return new SearchFragment_MembersInjector(backPressedManagerProvider, viewModelFactoryProvider, loggerProvider);
  }

  @InjectedFieldSignature("com.brilabex.navi.search.SearchFragment.backPressedManager")
  public static void injectBackPressedManager(SearchFragment instance, BackPressedManager backPressedManager) {
    instance.backPressedManager = backPressedManager;
  }

  @InjectedFieldSignature("com.brilabex.navi.search.SearchFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.search.SearchFragment.logger")
  public static void injectLogger(SearchFragment instance, BrilabexLogger logger) {
    instance.logger = logger;
  }
}
