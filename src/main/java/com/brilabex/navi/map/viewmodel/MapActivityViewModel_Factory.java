/*
 * Builds MapActivityViewModel instances for Dagger from fifteen injected dependencies. The
 * constructor only stores fifteen javax.inject.Provider handles, and nothing is resolved until
 * get() runs. get() asks each provider for a value and hands the results to newInstance, which
 * calls the view model constructor. create is a static shortcut for the constructor. newInstance
 * can also be called directly with already-resolved objects, which skips the providers entirely.
 * The stored providers are the only state kept between calls.
 */
package com.brilabex.navi.map.viewmodel;

import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.gps.OpenGpsConnectionHelper;
import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managers.modal.ModalManager;
import com.brilabex.navi.managers.permissions.PermissionsChecker;
import com.brilabex.navi.managers.persistence.PersistenceManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.MapSkinManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.MapViewHolder;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.position.CurrentPositionModel;
import com.brilabex.navi.speed.SpeedLimitSettingProvider;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapActivityViewModel_Factory implements Factory<MapActivityViewModel> {
  /**
   * Every provider field is final and is set once in the constructor, and get() reads all fifteen
   * on each call.
   */
  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<MapViewHolder> mapViewHolderProvider;

  private final Provider<ViewObjectModel> viewObjectModelProvider;

  private final Provider<MapSkinManager> mapSkinManagerProvider;

  /**
   * Unlike its neighbours this field's name has no Provider suffix, yet it holds a Provider like
   * the others. newInstance reuses the same name for the resolved value.
   */
  private final Provider<SpeedLimitSettingProvider> speedLimitSettingProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<ModalManager> modalManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<OpenGpsConnectionHelper> openGpsConnectionHelperProvider;

  /**
   * Stores the providers as given with no null check, so a null provider only shows up as a
   * NullPointerException when get() dereferences it. All fifteen generic types differ, so a
   * swapped argument fails to compile rather than wiring the wrong dependency.
   */
  public MapActivityViewModel_Factory(
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<MapViewHolder> mapViewHolderProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<MapSkinManager> mapSkinManagerProvider,
      Provider<SpeedLimitSettingProvider> speedLimitSettingProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<ModalManager> modalManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<OpenGpsConnectionHelper> openGpsConnectionHelperProvider) {
    this.featuresManagerProvider = featuresManagerProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.mapViewHolderProvider = mapViewHolderProvider;
    this.viewObjectModelProvider = viewObjectModelProvider;
    this.mapSkinManagerProvider = mapSkinManagerProvider;
    this.speedLimitSettingProvider = speedLimitSettingProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.modalManagerProvider = modalManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.openGpsConnectionHelperProvider = openGpsConnectionHelperProvider;
  }

  @Override
  public MapActivityViewModel get() {
    // Every call resolves all fifteen providers again and constructs a new view model, so this
    // factory caches nothing. Whether a dependency is shared across calls depends on the binding
    // behind its provider. Java evaluates the arguments left to right, so the providers are
    // queried in the listed order.
    return newInstance(
        featuresManagerProvider.get(),
        mapDataModelProvider.get(),
        persistenceManagerProvider.get(),
        settingsManagerProvider.get(),
        currentPositionModelProvider.get(),
        mapViewHolderProvider.get(),
        viewObjectModelProvider.get(),
        mapSkinManagerProvider.get(),
        speedLimitSettingProvider.get(),
        resourcesManagerProvider.get(),
        modalManagerProvider.get(),
        licenseManagerProvider.get(),
        rxNavigationManagerProvider.get(),
        permissionsCheckerProvider.get(),
        openGpsConnectionHelperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no checks and no caching.
   */
  public static MapActivityViewModel_Factory create(
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<MapViewHolder> mapViewHolderProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<MapSkinManager> mapSkinManagerProvider,
      Provider<SpeedLimitSettingProvider> speedLimitSettingProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<ModalManager> modalManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<OpenGpsConnectionHelper> openGpsConnectionHelperProvider) {
    return new MapActivityViewModel_Factory(
        featuresManagerProvider,
        mapDataModelProvider,
        persistenceManagerProvider,
        settingsManagerProvider,
        currentPositionModelProvider,
        mapViewHolderProvider,
        viewObjectModelProvider,
        mapSkinManagerProvider,
        speedLimitSettingProvider,
        resourcesManagerProvider,
        modalManagerProvider,
        licenseManagerProvider,
        rxNavigationManagerProvider,
        permissionsCheckerProvider,
        openGpsConnectionHelperProvider);
  }

  /**
   * Accepts already-resolved dependencies, so a view model can be built without any Provider, and
   * get() also funnels through here. If the view model constructor's parameter list changes, this
   * method, get(), create and the provider fields must all change together to keep the positional
   * order aligned.
   */
  public static MapActivityViewModel newInstance(
      FeaturesManager featuresManager,
      MapDataModel mapDataModel,
      PersistenceManager persistenceManager,
      SettingsManager settingsManager,
      CurrentPositionModel currentPositionModel,
      MapViewHolder mapViewHolder,
      ViewObjectModel viewObjectModel,
      MapSkinManager mapSkinManager,
      SpeedLimitSettingProvider speedLimitSettingProvider,
      ResourcesManager resourcesManager,
      ModalManager modalManager,
      LicenseManager licenseManager,
      RxNavigationManager rxNavigationManager,
      PermissionsChecker permissionsChecker,
      OpenGpsConnectionHelper openGpsConnectionHelper) {
    return new MapActivityViewModel(
        featuresManager,
        mapDataModel,
        persistenceManager,
        settingsManager,
        currentPositionModel,
        mapViewHolder,
        viewObjectModel,
        mapSkinManager,
        speedLimitSettingProvider,
        resourcesManager,
        modalManager,
        licenseManager,
        rxNavigationManager,
        permissionsChecker,
        openGpsConnectionHelper);
  }
}
