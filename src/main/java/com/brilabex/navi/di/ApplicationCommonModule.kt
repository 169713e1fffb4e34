/*
 * Gathers the application-wide Dagger bindings into one module. It pulls in a long list of feature
 * and manager modules through its includes list, and adds a few bindings of its own. Interfaces
 * are mapped to their implementations with abstract @Binds methods, which make a request for the
 * interface return whatever Dagger builds for the implementation. A single object instance is
 * exposed through a @Provides function in the companion object. The class is abstract, so that
 * @Provides method has to live in the companion, where Dagger can call it without an instance of
 * the module.
 */
package com.brilabex.navi.di

import com.brilabex.navi.feature.di.FeaturesManagerModule
import com.brilabex.navi.gps.OpenGpsConnectionHelper
import com.brilabex.navi.gps.OpenGpsConnectionHelperImpl
import com.brilabex.navi.interaction.di.UserInteractionManagerModule
import com.brilabex.navi.licensing.di.LicensesModule
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.auth.di.AuthManagerModule
import com.brilabex.navi.managers.contacts.di.ContactsManagerModule
import com.brilabex.navi.managers.datetime.di.DateTimeModule
import com.brilabex.navi.managers.distance.di.DistanceModule
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.download.DownloadManagerImpl
import com.brilabex.navi.managers.drawer.di.DrawerModelModule
import com.brilabex.navi.managers.gson.di.GsonModule
import com.brilabex.navi.managers.info.di.InfoManagerModule
import com.brilabex.navi.managers.init.AppInitManager
import com.brilabex.navi.managers.init.AppInitManagerImpl
import com.brilabex.navi.managers.iso.di.CurrentCountryIsoManagerModule
import com.brilabex.navi.managers.location.di.GpsCheckerModule
import com.brilabex.navi.managers.modal.di.ModalManagerModule
import com.brilabex.navi.managers.network.di.ConnectivityModule
import com.brilabex.navi.managers.permissions.di.PermissionsCheckerModule
import com.brilabex.navi.managers.persistence.di.FavoritesManagerModule
import com.brilabex.navi.managers.persistence.di.LocalDatabaseManagerModule
import com.brilabex.navi.managers.persistence.di.PersistenceManagerModule
import com.brilabex.navi.managers.persistence.di.PlacesManagerModule
import com.brilabex.navi.managers.persistence.di.RecentsManagerModule
import com.brilabex.navi.managers.resources.di.ResourceManagerModule
import com.brilabex.navi.managers.restoreroute.di.RestoreRouteModule
import com.brilabex.navi.managers.settings.di.SettingsManagerModule
import com.brilabex.navi.managers.sounds.di.SoundsManagerModule
import com.brilabex.navi.managers.storage.di.AppDataStorageManagerModule
import com.brilabex.navi.managers.storage.di.StorageModule
import com.brilabex.navi.managers.sygiclogger.di.BrilabexLoggerModule
import com.brilabex.navi.managers.theme.di.MapSkinManagerModule
import com.brilabex.navi.managers.voice.di.VoiceManagerModule
import com.brilabex.navi.map.di.MapDataModule
import com.brilabex.navi.map.poidetailbutton.di.PoiDetailButtonConfigModule
import com.brilabex.navi.poidatainfo.di.PoiDataInfoModule
import com.brilabex.navi.poidetail.di.PoiResultManagerModule
import com.brilabex.navi.poidetail.di.ViewObjectModelModule
import com.brilabex.navi.routescreen.di.RoutePlannerModule
import com.brilabex.navi.share.di.RouteSharingModule
import com.brilabex.navi.trackplanner.di.TrackPlannerModule
import com.brilabex.navi.utils.gpx.GpxModule
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.support.AndroidSupportInjectionModule

/**
 * Every module listed here is installed in any component that installs this one, so all their
 * bindings become visible together. If two of them bind the same unqualified type, Dagger reports
 * a duplicate binding at compile time. Adding or removing an entry changes what the whole
 * application graph can inject.
 */
@Module(
    includes = [
        BrilabexLoggerModule::class,
        AndroidSupportInjectionModule::class,
        ApplicationContextModule::class,
        AndroidSystemServicesModule::class,
        StorageModule::class,
        ActivityBuilderModule::class,
        AppDataStorageManagerModule::class,
        PersistenceManagerModule::class,
        ConnectivityModule::class,
        DrawerModelModule::class,
        GpsCheckerModule::class,
        SettingsManagerModule::class,
        RxSdkModule::class,
        MapDataModule::class,
        MapSkinManagerModule::class,
        UserInteractionManagerModule::class,
        ModalManagerModule::class,
        PermissionsCheckerModule::class,
        SoundsManagerModule::class,
        FeaturesManagerModule::class,
        ContactsManagerModule::class,
        ResourceManagerModule::class,
        VoiceManagerModule::class,
        FavoritesManagerModule::class,
        LocalDatabaseManagerModule::class,
        PlacesManagerModule::class,
        RecentsManagerModule::class,
        DateTimeModule::class,
        DistanceModule::class,
        GsonModule::class,
        PoiResultManagerModule::class,
        PoiDetailButtonConfigModule::class,
        ViewObjectModelModule::class,
        PoiDataInfoModule::class,
        RoutePlannerModule::class,
        RestoreRouteModule::class,
        CurrentCountryIsoManagerModule::class,
        LicensesModule::class,
        RouteSharingModule::class,
        GpxModule::class,
        TrackPlannerModule::class,
        AuthManagerModule::class,
        InfoManagerModule::class
    ]
)
abstract class ApplicationCommonModule {

    companion object {
        /**
         * ActionResultManager is used as a value, so it names a Kotlin object or companion. Every
         * injection site therefore receives that one instance, even though this method has no
         * scope annotation.
         */
        @Provides
        fun provideActionResultManager() = ActionResultManager
    }

    // A request for OpenGpsConnectionHelper is served by the binding for
    // OpenGpsConnectionHelperImpl, so that class needs an @Inject constructor or a binding of its
    // own. This method carries no scope, so instance sharing follows whatever scope the
    // implementation declares.
    @Binds
    abstract fun providesOpenGpsConnectionHelper(impl: OpenGpsConnectionHelperImpl): OpenGpsConnectionHelper

    // No qualifier is given, so only unqualified AppInitManager requests resolve to
    // AppInitManagerImpl.
    @Binds
    abstract fun bindAppInitManager(impl: AppInitManagerImpl): AppInitManager

    // Whether consumers share one DownloadManager depends only on the scope declared on
    // DownloadManagerImpl.
    @Binds
    abstract fun provideDownloadManager(impl: DownloadManagerImpl): DownloadManager
}
