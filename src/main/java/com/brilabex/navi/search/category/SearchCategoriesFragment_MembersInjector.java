/*
 * Fills the injectable fields of an existing SearchCategoriesFragment. The injector keeps two
 * providers and, in injectMembers, resolves each and writes the result into the fragment. The
 * viewModelFactory field is written through CategoriesFragment_MembersInjector's static helper.
 * The category view-model factory field is written by this class's own static helper.
 */
package com.brilabex.navi.search.category;

import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.places.CategoriesFragment_MembersInjector;
import com.brilabex.navi.search.viewmodel.SearchResultsPoiCategoryViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SearchCategoriesFragment_MembersInjector implements MembersInjector<SearchCategoriesFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SearchResultsPoiCategoryViewModel.Factory> searchResultsPoiCategoryViewModelFactoryProvider;

  public SearchCategoriesFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SearchResultsPoiCategoryViewModel.Factory> searchResultsPoiCategoryViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.searchResultsPoiCategoryViewModelFactoryProvider = searchResultsPoiCategoryViewModelFactoryProvider;
  }

  public static MembersInjector<SearchCategoriesFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SearchResultsPoiCategoryViewModel.Factory> searchResultsPoiCategoryViewModelFactoryProvider) {
    return new SearchCategoriesFragment_MembersInjector(viewModelFactoryProvider, searchResultsPoiCategoryViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchCategoriesFragment instance) {
    // Resolves and injects the ViewModelFactory first, then the category factory on the next line.
    // Each provider is queried on every injectMembers call, so injecting the same fragment twice
    // overwrites both fields with whatever the providers yield then.
    CategoriesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSearchResultsPoiCategoryViewModelFactory(instance, searchResultsPoiCategoryViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.search.category.SearchCategoriesFragment.searchResultsPoiCategoryViewModelFactory")
  public static void injectSearchResultsPoiCategoryViewModelFactory(
      SearchCategoriesFragment instance,
      SearchResultsPoiCategoryViewModel.Factory searchResultsPoiCategoryViewModelFactory) {
    // A direct field write, so the field must be visible from this package and not private.
    // Renaming or hiding it breaks this assignment.
    instance.searchResultsPoiCategoryViewModelFactory = searchResultsPoiCategoryViewModelFactory;
  }
}
