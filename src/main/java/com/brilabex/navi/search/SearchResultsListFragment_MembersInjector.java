package com.brilabex.navi.search;

import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.search.viewmodel.HomeViewModel;
import com.brilabex.navi.search.viewmodel.SearchResultsListViewModel;
import com.brilabex.navi.search.viewmodel.SearchResultsPoiCategoryViewModel;
import com.brilabex.navi.search.viewmodel.WorkViewModel;
import com.brilabex.navi.utils.CountryNameFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills SearchResultsListFragment's injected fields; they are assigned directly, so they must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultsListFragment_MembersInjector implements MembersInjector<SearchResultsListFragment> {
  private final Provider<ViewObjectModel> viewObjectModelProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  private final Provider<SearchResultsListViewModel.Factory> searchResultsListViewModelFactoryProvider;

  private final Provider<SearchResultsPoiCategoryViewModel.Factory> searchResultsPoiCategoryViewModelFactoryProvider;

  private final Provider<WorkViewModel.Factory> workViewModelFactoryProvider;

  private final Provider<HomeViewModel.Factory> homeViewModelFactoryProvider;

  private final Provider<CountryNameFormatter> countryNameFormatterProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public SearchResultsListFragment_MembersInjector(Provider<ViewObjectModel> viewObjectModelProvider, Provider<BackPressedManager> backPressedManagerProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<BrilabexLogger> loggerProvider, Provider<SearchResultsListViewModel.Factory> searchResultsListViewModelFactoryProvider, Provider<SearchResultsPoiCategoryViewModel.Factory> searchResultsPoiCategoryViewModelFactoryProvider, Provider<WorkViewModel.Factory> workViewModelFactoryProvider, Provider<HomeViewModel.Factory> homeViewModelFactoryProvider, Provider<CountryNameFormatter> countryNameFormatterProvider, Provider<SettingsManager> settingsManagerProvider) {
    this.viewObjectModelProvider = viewObjectModelProvider;
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.searchResultsListViewModelFactoryProvider = searchResultsListViewModelFactoryProvider;
    this.searchResultsPoiCategoryViewModelFactoryProvider = searchResultsPoiCategoryViewModelFactoryProvider;
    this.workViewModelFactoryProvider = workViewModelFactoryProvider;
    this.homeViewModelFactoryProvider = homeViewModelFactoryProvider;
    this.countryNameFormatterProvider = countryNameFormatterProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public void injectMembers(SearchResultsListFragment instance) {
    injectViewObjectModel(instance, viewObjectModelProvider.get());
    injectBackPressedManager(instance, backPressedManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectSearchResultsListViewModelFactory(instance, searchResultsListViewModelFactoryProvider.get());
    injectSearchResultsPoiCategoryViewModelFactory(instance, searchResultsPoiCategoryViewModelFactoryProvider.get());
    injectWorkViewModelFactory(instance, workViewModelFactoryProvider.get());
    injectHomeViewModelFactory(instance, homeViewModelFactoryProvider.get());
    injectCountryNameFormatter(instance, countryNameFormatterProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  public static MembersInjector<SearchResultsListFragment> create(Provider<ViewObjectModel> viewObjectModelProvider, Provider<BackPressedManager> backPressedManagerProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<BrilabexLogger> loggerProvider, Provider<SearchResultsListViewModel.Factory> searchResultsListViewModelFactoryProvider, Provider<SearchResultsPoiCategoryViewModel.Factory> searchResultsPoiCategoryViewModelFactoryProvider, Provider<WorkViewModel.Factory> workViewModelFactoryProvider, Provider<HomeViewModel.Factory> homeViewModelFactoryProvider, Provider<CountryNameFormatter> countryNameFormatterProvider, Provider<SettingsManager> settingsManagerProvider) {
    return new SearchResultsListFragment_MembersInjector(viewObjectModelProvider, backPressedManagerProvider, viewModelFactoryProvider, loggerProvider, searchResultsListViewModelFactoryProvider, searchResultsPoiCategoryViewModelFactoryProvider, workViewModelFactoryProvider, homeViewModelFactoryProvider, countryNameFormatterProvider, settingsManagerProvider);
  }

  @InjectedFieldSignature("com.brilabex.navi.search.SearchResultsListFragment.viewObjectModel")
  public static void injectViewObjectModel(SearchResultsListFragment instance, ViewObjectModel viewObjectModel) {
    instance.viewObjectModel = viewObjectModel;
  }

  @InjectedFieldSignature("com.brilabex.navi.search.SearchResultsListFragment.backPressedManager")
  public static void injectBackPressedManager(SearchResultsListFragment instance, BackPressedManager backPressedManager) {
    instance.backPressedManager = backPressedManager;
  }

  @InjectedFieldSignature("com.brilabex.navi.search.SearchResultsListFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchResultsListFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.search.SearchResultsListFragment.logger")
  public static void injectLogger(SearchResultsListFragment instance, BrilabexLogger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.brilabex.navi.search.SearchResultsListFragment.searchResultsListViewModelFactory")
  public static void injectSearchResultsListViewModelFactory(SearchResultsListFragment instance, SearchResultsListViewModel.Factory searchResultsListViewModelFactory) {
    instance.searchResultsListViewModelFactory = searchResultsListViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.search.SearchResultsListFragment.searchResultsPoiCategoryViewModelFactory")
  public static void injectSearchResultsPoiCategoryViewModelFactory(SearchResultsListFragment instance, SearchResultsPoiCategoryViewModel.Factory searchResultsPoiCategoryViewModelFactory) {
    instance.searchResultsPoiCategoryViewModelFactory = searchResultsPoiCategoryViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.search.SearchResultsListFragment.workViewModelFactory")
  public static void injectWorkViewModelFactory(SearchResultsListFragment instance, WorkViewModel.Factory workViewModelFactory) {
    instance.workViewModelFactory = workViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.search.SearchResultsListFragment.homeViewModelFactory")
  public static void injectHomeViewModelFactory(SearchResultsListFragment instance, HomeViewModel.Factory homeViewModelFactory) {
    instance.homeViewModelFactory = homeViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.search.SearchResultsListFragment.countryNameFormatter")
  public static void injectCountryNameFormatter(SearchResultsListFragment instance, CountryNameFormatter countryNameFormatter) {
    instance.countryNameFormatter = countryNameFormatter;
  }

  @InjectedFieldSignature("com.brilabex.navi.search.SearchResultsListFragment.settingsManager")
  public static void injectSettingsManager(SearchResultsListFragment instance, SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
