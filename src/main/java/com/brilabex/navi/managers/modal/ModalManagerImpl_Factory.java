/*
 * Builds a ModalManagerImpl from eight dependencies, each held as a provider until get() is
 * called. On each call get() resolves all eight, in field order, and passes them to newInstance,
 * which calls the constructor. The create method only wraps the providers in a factory and
 * resolves none of them. Every dependency has its own distinct type, so if the constructor's
 * parameters change, the argument lists in get, create and newInstance no longer compile until
 * they match it again.
 */
package com.brilabex.navi.managers.modal;

import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.location.GpsChecker;
import com.brilabex.navi.managers.permissions.PermissionsChecker;
import com.brilabex.navi.managers.persistence.PersistenceManager;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.navi.position.CurrentRouteModel;
import com.brilabex.navi.routetrack.RouteTrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded here, yet get() keeps no instance between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModalManagerImpl_Factory implements Factory<ModalManagerImpl> {
  // The eight provider fields match the constructor parameters one to one, and the constructor
  // stores them without reading them.
  private final Provider<GpsChecker> gpsCheckerProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<RestoreRouteManager> restoreRouteManagerProvider;

  private final Provider<CurrentRouteModel> currentRouteModelProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<RouteTrackRepository> routeTrackRepositoryProvider;

  public ModalManagerImpl_Factory(Provider<GpsChecker> gpsCheckerProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider, Provider<BrilabexLogger> loggerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<RouteTrackRepository> routeTrackRepositoryProvider) {
    this.gpsCheckerProvider = gpsCheckerProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.restoreRouteManagerProvider = restoreRouteManagerProvider;
    this.currentRouteModelProvider = currentRouteModelProvider;
    this.loggerProvider = loggerProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.routeTrackRepositoryProvider = routeTrackRepositoryProvider;
  }

  @Override
  public ModalManagerImpl get() {
    // Each call resolves all eight providers, from gpsCheckerProvider to
    // routeTrackRepositoryProvider, and returns a newly built ModalManagerImpl, so it yields a new
    // object on every call.
    return newInstance(gpsCheckerProvider.get(), persistenceManagerProvider.get(), downloadManagerProvider.get(), restoreRouteManagerProvider.get(), currentRouteModelProvider.get(), loggerProvider.get(), permissionsCheckerProvider.get(), routeTrackRepositoryProvider.get());
  }

  public static ModalManagerImpl_Factory create(Provider<GpsChecker> gpsCheckerProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider, Provider<BrilabexLogger> loggerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<RouteTrackRepository> routeTrackRepositoryProvider) {
    // Stores the providers without resolving any of them, so no dependency is built when the
    // factory is created.
    return new ModalManagerImpl_Factory(gpsCheckerProvider, persistenceManagerProvider, downloadManagerProvider, restoreRouteManagerProvider, currentRouteModelProvider, loggerProvider, permissionsCheckerProvider, routeTrackRepositoryProvider);
  }

  public static ModalManagerImpl newInstance(GpsChecker gpsChecker,
      PersistenceManager persistenceManager, DownloadManager downloadManager,
      RestoreRouteManager restoreRouteManager, CurrentRouteModel currentRouteModel,
      BrilabexLogger logger, PermissionsChecker permissionsChecker,
      RouteTrackRepository routeTrackRepository) {
    // Bypasses the providers entirely, so a caller that already holds all eight values can build
    // the manager directly.
    return new ModalManagerImpl(gpsChecker, persistenceManager, downloadManager, restoreRouteManager, currentRouteModel, logger, permissionsChecker, routeTrackRepository);
  }
}
