/*
 * Builds DashboardViewModel from three dependencies: the dashboard grid adapter, the drawer model
 * and the license manager. get resolves each provider and passes the results to newInstance, which
 * calls the constructor, while create only bundles the providers. With empty scope metadata the
 * binding is unscoped, so each get gives a new view model. Because
 * DashboardMenuGridAdapter_Factory is also unscoped, each view model gets a new adapter as well.
 */
package com.brilabex.navi.map.dashboard.viewmodel;

import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.map.dashboard.DashboardMenuGridAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<DashboardMenuGridAdapter> dashboardGridAdapterProvider;

  private final Provider<DrawerModel> drawerModelProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  public DashboardViewModel_Factory(
      Provider<DashboardMenuGridAdapter> dashboardGridAdapterProvider,
      Provider<DrawerModel> drawerModelProvider, Provider<LicenseManager> licenseManagerProvider) {
    this.dashboardGridAdapterProvider = dashboardGridAdapterProvider;
    this.drawerModelProvider = drawerModelProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Providers are called in argument order, so if one throws, creation stops before the later
    // providers are touched.
    return newInstance(dashboardGridAdapterProvider.get(), drawerModelProvider.get(), licenseManagerProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<DashboardMenuGridAdapter> dashboardGridAdapterProvider,
      Provider<DrawerModel> drawerModelProvider, Provider<LicenseManager> licenseManagerProvider) {
    return new DashboardViewModel_Factory(dashboardGridAdapterProvider, drawerModelProvider, licenseManagerProvider);
  }

  // Takes ready-made values, so a view model can be built without providers. The argument order
  // must match the constructor.
  public static DashboardViewModel newInstance(DashboardMenuGridAdapter dashboardGridAdapter,
      DrawerModel drawerModel, LicenseManager licenseManager) {
    return new DashboardViewModel(dashboardGridAdapter, drawerModel, licenseManager);
  }
}
