/*
 * Creates the route create-name dialog view model by combining four injected services (favorites
 * manager, country name formatter, Gson and action result manager) with the route, dialog title
 * and saved-state bundle given at call time. The providers are stored when the factory is built.
 * get draws one instance from each and passes all seven values to newInstance, which calls the
 * constructor.
 */
package com.brilabex.navi.favorites.dialog.viewmodel;

import android.os.Bundle;

import com.google.gson.Gson;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.sdk.route.Route;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteRouteCreateNameDialogViewModel_Factory {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<CountryNameFormatter> countryNameFormatterProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ActionResultManager> actionResultManagerProvider;

  public FavoriteRouteCreateNameDialogViewModel_Factory(
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider, Provider<Gson> gsonProvider,
      Provider<ActionResultManager> actionResultManagerProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.countryNameFormatterProvider = countryNameFormatterProvider;
    this.gsonProvider = gsonProvider;
    this.actionResultManagerProvider = actionResultManagerProvider;
  }

  /**
   * Static entry point that only stores the four providers; nothing is resolved until get runs.
   */
  public static FavoriteRouteCreateNameDialogViewModel_Factory create(
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider, Provider<Gson> gsonProvider,
      Provider<ActionResultManager> actionResultManagerProvider) {
    return new FavoriteRouteCreateNameDialogViewModel_Factory(favoritesManagerProvider, countryNameFormatterProvider, gsonProvider, actionResultManagerProvider);
  }

  /**
   * The three call-time values sit between the favorites manager and the remaining services,
   * matching the parameter order of the view model constructor.
   */
  public static FavoriteRouteCreateNameDialogViewModel newInstance(FavoritesManager favoritesManager,
      Route route, int dialogTitle, Bundle savedStateHandle,
      CountryNameFormatter countryNameFormatter, Gson gson,
      ActionResultManager actionResultManager) {
    return new FavoriteRouteCreateNameDialogViewModel(favoritesManager, route, dialogTitle, savedStateHandle, countryNameFormatter, gson, actionResultManager);
  }

  public FavoriteRouteCreateNameDialogViewModel get(Route route, int dialogTitle,
      Bundle savedStateHandle) {
    // Every call resolves all four providers, so no service is cached here; whether view models
    // share a service depends only on how that service is bound.
    return newInstance(favoritesManagerProvider.get(), route, dialogTitle, savedStateHandle, countryNameFormatterProvider.get(), gsonProvider.get(), actionResultManagerProvider.get());
  }
}
