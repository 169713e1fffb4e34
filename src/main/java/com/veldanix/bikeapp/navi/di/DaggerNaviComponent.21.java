package com.veldanix.bikeapp.navi.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.BaseActivity_MembersInjector;
import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.di.ActivityBuilderModule_SettingsActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_VoiceLanguageActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_VoiceManagementActivityInjector;
import com.brilabex.navi.di.ActivityContextModule_AppCompatActivityFactory;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.di.utils.ViewModelFactory_Factory;
import com.brilabex.navi.gesture.MapGestureImpl;
import com.brilabex.navi.interaction.UserInteractionController;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.BackPressedManagerImpl;
import com.brilabex.navi.managers.backpressed.BackPressedManagerImpl_Factory;
import com.brilabex.navi.managers.backpressed.di.BackPressedManagerModule;
import com.brilabex.navi.managers.backpressed.di.BackPressedManagerModule_ProvideBackPressedManagerFactory;
import com.brilabex.navi.managers.info.DisplayInfoManager;
import com.brilabex.navi.managers.info.di.DisplayInfoManagerModule;
import com.brilabex.navi.managers.init.AppInitManager;
import com.brilabex.navi.managers.language.LanguageManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.location.di.LocationManagerModule;
import com.brilabex.navi.managers.location.di.LocationManagerModule_ProvideLocationManagerFactory;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.permissions.di.PermissionsManagerModule;
import com.brilabex.navi.managers.permissions.di.PermissionsManagerModule_ProvidePermissionsManagerFactory;
import com.brilabex.navi.managers.theme.ThemeManager;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule_ProvideLanguageManagerFactory;
import com.brilabex.navi.map.CameraDataModel;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.MapFragment;
import com.brilabex.navi.map.MapFragment_MembersInjector;
import com.brilabex.navi.map.MapViewHolderImpl;
import com.brilabex.navi.multiday.MultidayPlannerActivity;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_MapFragmentInjector;
import com.brilabex.navi.multiday.trip.MultidayListActivity;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.about.AboutFragmentViewModel;
import com.brilabex.navi.settings.di.SettingsActivityModule_AboutFragmentFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_AppInfoSettingsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_LanguagesFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_NotificationsSettingsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_PlacesOnRouteSettingsFragment$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_PorCategorySettingsFragment$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_RootSettingsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.placesonroute.PlacesOnRouteSettingsFragmentViewModel;
import com.brilabex.navi.settings.viewmodel.LanguagesFragmentViewModel;
import com.brilabex.navi.settings.voice.activity.VoiceLanguagesActivity;
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity;
import com.brilabex.navi.settings.voice.adapter.VoiceLanguagesAdapter_Factory;
import com.brilabex.navi.settings.voice.adapter.VoicesManagementAdapter_Factory;
import com.brilabex.navi.settings.voice.di.VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.voice.di.VoiceManagementActivityModule_VoicesManagementFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.voice.fragment.BaseVoicesFragment_MembersInjector;
import com.brilabex.navi.settings.voice.fragment.VoiceLanguagesFragment;
import com.brilabex.navi.settings.voice.fragment.VoiceLanguagesFragment_MembersInjector;
import com.brilabex.navi.settings.voice.fragment.VoicesManagementFragment;
import com.brilabex.navi.settings.voice.fragment.VoicesManagementFragment_MembersInjector;
import com.brilabex.navi.settings.voice.viewmodel.VoiceLanguagesFragmentViewModel;
import com.brilabex.navi.settings.voice.viewmodel.VoiceLanguagesFragmentViewModel_Factory;
import com.brilabex.navi.settings.voice.viewmodel.VoicesManagementFragmentViewModel;
import com.brilabex.navi.settings.voice.viewmodel.VoicesManagementFragmentViewModel_Factory;
import com.brilabex.navi.settings.voice.viewmodel.VoicesManagementFragmentViewModel_Factory_Impl;
import com.brilabex.navi.splashscreen.SplashScreenActivity;
import com.brilabex.navi.tracklist.TrackListActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the per-activity and per-fragment injectors for the navigation screens. Each subcomponent
 * keeps a reference to the app-level component and reads its shared bindings through
 * AppComponentImpl's static accessors.
 */
@DaggerGenerated
public final class DaggerNaviComponent {

    /**
     * Injects a MapFragment hosted by the multiday planner activity. Every dependency comes from
     * the app-level component, so this fragment gets the same map, camera, view holder and gesture
     * objects as any other MapFragment the app component serves.
     */
    private static final class MapFragmentSubcomponentImpl implements MultidayPlannerActivityModule_MapFragmentInjector.MapFragmentSubcomponent {
        private final AppComponentImpl appComponent;
        private final MultidayPlannerActivitySubcomponentImpl parentComponent;

        /**
         * The fragment argument is not stored. Injection works on the instance passed to inject(),
         * not on this one.
         */
        private MapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MultidayPlannerActivitySubcomponentImpl parentComponentImpl, MapFragment fragment) {
            appComponent = appComponentImpl;
            parentComponent = parentComponentImpl;
        }

        @CanIgnoreReturnValue
        private MapFragment injectMapFragment(MapFragment fragment) {
            // Each value is read with get() at injection time. The casts are needed because the
            // app-level accessors return untyped providers.
            MapFragment_MembersInjector.injectMapDataModel(fragment, (MapDataModel) AppComponentImpl.getMapDataModel(appComponent).get());
            MapFragment_MembersInjector.injectCameraModel(fragment, (CameraDataModel) AppComponentImpl.getCameraDataModel(appComponent).get());
            MapFragment_MembersInjector.injectMapViewHolderImpl(fragment, (MapViewHolderImpl) AppComponentImpl.getMapViewHolderImpl(appComponent).get());
            MapFragment_MembersInjector.injectMapGestureImpl(fragment, (MapGestureImpl) AppComponentImpl.getMapGestureImpl(appComponent).get());
            return fragment;
        }

        @Override
        public void inject(MapFragment fragment) {
            injectMapFragment(fragment);
        }
    }

    /**
     * Activity-scoped injector for VoicesManagementActivity. Providers wrapped in DoubleCheck here
     * yield one instance per activity, and a new activity gets a new subcomponent with fresh
     * instances.
     */
    private static final class VoicesManagementActivitySubcomponentImpl
            implements ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent {
        private Provider<VoiceManagementActivityModule_VoicesManagementFragmentInjector$navi_gasgasRelease.VoicesManagementFragmentSubcomponent.Factory> voicesManagementFragmentSubcomponentFactoryProvider;
        private Provider<BackPressedManagerImpl> backPressedManagerImplProvider;
        private Provider<BackPressedManager> backPressedManagerProvider;
        private Provider<VoicesManagementActivity> activityProvider;
        private Provider<AppCompatActivity> appCompatActivityProvider;
        private Provider<LanguageManager> languageManagerProvider;
        private Provider<PermissionsManager> permissionsManagerProvider;
        private Provider<LocationManager> locationManagerProvider;
        /**
         * Handed to the fragment subcomponent factory so that fragments can reach this activity's
         * scoped bindings.
         */
        private final VoicesManagementActivitySubcomponentImpl self = this;
        private final AppComponentImpl appComponent;

        private VoicesManagementActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                BackPressedManagerModule backPressedManagerModule, PermissionsManagerModule permissionsManagerModule,
                LocationManagerModule locationManagerModule, ThemeManagersModule themeManagersModule,
                VoicesManagementActivity activity) {
            // Must be assigned before initialize(), because initialize() reads appComponent to
            // wire the app-level providers.
            appComponent = appComponentImpl;
            initialize(backPressedManagerModule, permissionsManagerModule, locationManagerModule, themeManagersModule, activity);
        }

        private void initialize(BackPressedManagerModule backPressedManagerModule,
                PermissionsManagerModule permissionsManagerModule, LocationManagerModule locationManagerModule,
                ThemeManagersModule themeManagersModule, VoicesManagementActivity activity) {
            // Returns a new factory on every get(). The factory holds this activity subcomponent,
            // so each VoicesManagementFragment is built as its child.
            voicesManagementFragmentSubcomponentFactoryProvider = new Provider<VoiceManagementActivityModule_VoicesManagementFragmentInjector$navi_gasgasRelease.VoicesManagementFragmentSubcomponent.Factory>() {
                @Override
                public VoiceManagementActivityModule_VoicesManagementFragmentInjector$navi_gasgasRelease.VoicesManagementFragmentSubcomponent.Factory get() {
                    return new VoicesManagementFragmentSubcomponentFactory(VoicesManagementActivitySubcomponentImpl.getAppComponent(VoicesManagementActivitySubcomponentImpl.this), VoicesManagementActivitySubcomponentImpl.getSelf(VoicesManagementActivitySubcomponentImpl.this));
                }
            };
            // The BackPressedManagerImpl provider is unscoped by itself. The DoubleCheck around
            // the module binding still ensures one BackPressedManager per activity.
            backPressedManagerProvider = DoubleCheck.provider(BackPressedManagerModule_ProvideBackPressedManagerFactory.create(backPressedManagerModule,
                    backPressedManagerImplProvider = BackPressedManagerImpl_Factory.create(AppComponentImpl.getDrawerModel(appComponent))));
            // appCompatActivityProvider is assigned inside this expression. The permission and
            // location providers below read that field, so this statement has to stay ahead of
            // them; moving it later would pass them null.
            languageManagerProvider = DoubleCheck.provider(ThemeManagersModule_ProvideLanguageManagerFactory.create(themeManagersModule,
                    appCompatActivityProvider = DoubleCheck.provider(ActivityContextModule_AppCompatActivityFactory.create(activityProvider = InstanceFactory.create(activity))),
                    AppComponentImpl.getSettingsManager(appComponent)));
            permissionsManagerProvider = DoubleCheck.provider(PermissionsManagerModule_ProvidePermissionsManagerFactory.create(permissionsManagerModule, appCompatActivityProvider,
                    AppComponentImpl.getPermissionsCheckerImpl(appComponent), AppComponentImpl.getBrilabexLogger2(appComponent)));
            locationManagerProvider = DoubleCheck.provider(LocationManagerModule_ProvideLocationManagerFactory.create(locationManagerModule, appCompatActivityProvider, AppComponentImpl.getGpsChecker(appComponent)));
        }

        @CanIgnoreReturnValue
        private VoicesManagementActivity injectVoicesManagementActivity(VoicesManagementActivity activity) {
            // A new DispatchingAndroidInjector is built on each injection, so it holds no state
            // from earlier activity instances.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, createDispatchingAndroidInjector());
            BrilabexCommonActivity_MembersInjector.injectBackPressedManager(activity, backPressedManagerProvider.get());
            BrilabexCommonActivity_MembersInjector.injectAppInitManager(activity, (AppInitManager) AppComponentImpl.getAppInitManager(appComponent).get());
            BrilabexCommonActivity_MembersInjector.injectLanguageManager(activity, languageManagerProvider.get());
            BrilabexCommonActivity_MembersInjector.injectLogger(activity, AppComponentImpl.getBrilabexLogger(appComponent));
            BaseActivity_MembersInjector.injectUserInteractionController(activity,
                    (UserInteractionController) AppComponentImpl.getAppDataStorageManager(appComponent).get());
            // DoubleCheck.lazy defers creating the permissions and location managers until the
            // activity first asks for them. Because the underlying providers are also DoubleCheck,
            // the lazy and the provider return the same instance.
            BaseActivity_MembersInjector.injectPermissionsManager(activity, DoubleCheck.lazy(permissionsManagerProvider));
            BaseActivity_MembersInjector.injectLocationManager(activity, DoubleCheck.lazy(locationManagerProvider));
            BaseActivity_MembersInjector.injectConnectivityManager(activity,
                    (com.brilabex.navi.managers.network.ConnectivityManager) AppComponentImpl.getConnectivityManagerImpl(appComponent).get());
            return activity;
        }

        /**
         * Static accessors let the anonymous provider in initialize() reach this instance's
         * fields.
         */
        static AppComponentImpl getAppComponent(VoicesManagementActivitySubcomponentImpl component) {
            return component.appComponent;
        }

        static VoicesManagementActivitySubcomponentImpl getSelf(VoicesManagementActivitySubcomponentImpl component) {
            return component.self;
        }

        private DispatchingAndroidInjector<Object> createDispatchingAndroidInjector() {
            // The second map is empty, so lookups rely only on the class-keyed factories.
            return DispatchingAndroidInjector_Factory.newInstance(createInjectorFactories(), ImmutableMap.of());
        }

        /**
         * Nine activity entries plus the one fragment this activity hosts make 10, which is the
         * expected size given. ImmutableMap's build() throws if a class is added twice.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorFactories() {
            return ImmutableMap.builderWithExpectedSize(10).put(SplashScreenActivity.class, AppComponentImpl.getSplashScreenActivitySubcomponentFactory(appComponent))
                    .put(MapActivity.class, AppComponentImpl.getMapActivitySubcomponentFactory(appComponent)).put(ManageMapsActivity.class, AppComponentImpl.getManageMapsActivitySubcomponentFactory(appComponent))
                    .put(SettingsActivity.class, AppComponentImpl.getSettingsActivitySubcomponentFactory(appComponent)).put(VoiceLanguagesActivity.class, AppComponentImpl.getVoiceLanguagesActivitySubcomponentFactory(appComponent))
                    .put(VoicesManagementActivity.class, AppComponentImpl.getVoicesManagementActivitySubcomponentFactory(appComponent)).put(MultidayPlannerActivity.class, AppComponentImpl.getMultidayPlannerActivitySubcomponentFactory(appComponent))
                    .put(MultidayListActivity.class, AppComponentImpl.getMultidayListActivitySubcomponentFactory(appComponent)).put(TrackListActivity.class, AppComponentImpl.getTrackListActivitySubcomponentFactory(appComponent))
                    .put(VoicesManagementFragment.class, voicesManagementFragmentSubcomponentFactoryProvider).build();
        }

        @Override
        public void inject(VoicesManagementActivity activity) {
            injectVoicesManagementActivity(activity);
        }
    }

    /**
     * Per-fragment injector for VoicesManagementFragment. The fragment receives a view model
     * factory, not a view model.
     */
    private static final class VoicesManagementFragmentSubcomponentImpl
            implements VoiceManagementActivityModule_VoicesManagementFragmentInjector$navi_gasgasRelease.VoicesManagementFragmentSubcomponent {
        private VoicesManagementFragmentViewModel_Factory voicesManagementFragmentViewModelFactory;
        private Provider<VoicesManagementFragmentViewModel.Factory> viewModelFactoryProvider;
        /**
         * Not read inside this class.
         */
        private final VoicesManagementFragmentSubcomponentImpl self = this;
        private final AppComponentImpl appComponent;
        private final VoicesManagementActivitySubcomponentImpl activitySubcomponent;

        private VoicesManagementFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                VoicesManagementActivitySubcomponentImpl activitySubcomponentImpl, VoicesManagementFragment fragment) {
            appComponent = appComponentImpl;
            activitySubcomponent = activitySubcomponentImpl;
            // appComponent is set first because initialize() reads it.
            initialize(fragment);
        }

        private void initialize(VoicesManagementFragment fragment) {
            // Both the factory and its wrapper are created per fragment subcomponent, with no
            // DoubleCheck, so two fragment instances never share them.
            viewModelFactoryProvider = VoicesManagementFragmentViewModel_Factory_Impl.create(voicesManagementFragmentViewModelFactory = VoicesManagementFragmentViewModel_Factory.create(AppComponentImpl.getVoiceManager(appComponent),
                    AppComponentImpl.getConnectivityManagerImpl(appComponent), AppComponentImpl.getSettingsManager(appComponent), VoicesManagementAdapter_Factory.create(), AppComponentImpl.getBrilabexLogger2(appComponent), AppComponentImpl.getStorageManager(appComponent)));
        }

        @CanIgnoreReturnValue
        private VoicesManagementFragment injectVoicesManagementFragment(VoicesManagementFragment fragment) {
            // The connectivity manager comes from the app component, so this fragment and its
            // activity receive the same instance.
            BaseVoicesFragment_MembersInjector.injectConnectivityManager(fragment,
                    (com.brilabex.navi.managers.network.ConnectivityManager) AppComponentImpl.getConnectivityManagerImpl(appComponent).get());
            VoicesManagementFragment_MembersInjector.injectVoicesManagementFragmentViewModelFactory(fragment, viewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(VoicesManagementFragment fragment) {
            injectVoicesManagementFragment(fragment);
        }
    }

    /**
     * Activity-scoped injector for VoiceLanguagesActivity. Unlike the voices management activity,
     * this one also owns the ViewModelFactory that its fragment uses.
     */
    private static final class VoiceLanguagesActivitySubcomponentImpl
            implements ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent {
        private Provider<VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector$navi_gasgasRelease.VoiceLanguagesFragmentSubcomponent.Factory> voiceLanguagesFragmentSubcomponentFactoryProvider;
        private Provider<BackPressedManagerImpl> backPressedManagerImplProvider;
        private Provider<BackPressedManager> backPressedManagerProvider;
        private Provider<VoiceLanguagesActivity> activityProvider;
        private Provider<AppCompatActivity> appCompatActivityProvider;
        private Provider<LanguageManager> languageManagerProvider;
        private Provider<PermissionsManager> permissionsManagerProvider;
        private Provider<LocationManager> locationManagerProvider;
        private Provider<VoiceLanguagesFragmentViewModel> voiceLanguagesFragmentViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        /**
         * Passed to the fragment subcomponent factory so that fragments can reach this activity's
         * scoped providers, including viewModelFactoryProvider.
         */
        private final VoiceLanguagesActivitySubcomponentImpl self = this;
        private final AppComponentImpl appComponent;

        private VoiceLanguagesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                BackPressedManagerModule backPressedManagerModule, PermissionsManagerModule permissionsManagerModule,
                LocationManagerModule locationManagerModule, ThemeManagersModule themeManagersModule,
                VoiceLanguagesActivity activity) {
            appComponent = appComponentImpl;
            // appComponent must already be set here, because initialize() reads it throughout.
            initialize(backPressedManagerModule, permissionsManagerModule, locationManagerModule, themeManagersModule, activity);
        }

        private void initialize(BackPressedManagerModule backPressedManagerModule,
                PermissionsManagerModule permissionsManagerModule, LocationManagerModule locationManagerModule,
                ThemeManagersModule themeManagersModule, VoiceLanguagesActivity activity) {
            // Returns a new factory on every get(). Each fragment subcomponent it creates keeps
            // this activity subcomponent as its parent.
            voiceLanguagesFragmentSubcomponentFactoryProvider = new Provider<VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector$navi_gasgasRelease.VoiceLanguagesFragmentSubcomponent.Factory>() {
                @Override
                public VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector$navi_gasgasRelease.VoiceLanguagesFragmentSubcomponent.Factory get() {
                    return new VoiceLanguagesFragmentSubcomponentFactory(VoiceLanguagesActivitySubcomponentImpl.getAppComponent(VoiceLanguagesActivitySubcomponentImpl.this), VoiceLanguagesActivitySubcomponentImpl.getSelf(VoiceLanguagesActivitySubcomponentImpl.this));
                }
            };
            backPressedManagerProvider = DoubleCheck.provider(BackPressedManagerModule_ProvideBackPressedManagerFactory.create(backPressedManagerModule,
                    backPressedManagerImplProvider = BackPressedManagerImpl_Factory.create(AppComponentImpl.getDrawerModel(appComponent))));
            // Assigns appCompatActivityProvider inline. The permission and location providers
            // below read that field, so the order of these statements matters.
            languageManagerProvider = DoubleCheck.provider(ThemeManagersModule_ProvideLanguageManagerFactory.create(themeManagersModule,
                    appCompatActivityProvider = DoubleCheck.provider(ActivityContextModule_AppCompatActivityFactory.create(activityProvider = InstanceFactory.create(activity))),
                    AppComponentImpl.getSettingsManager(appComponent)));
            permissionsManagerProvider = DoubleCheck.provider(PermissionsManagerModule_ProvidePermissionsManagerFactory.create(permissionsManagerModule, appCompatActivityProvider,
                    AppComponentImpl.getPermissionsCheckerImpl(appComponent), AppComponentImpl.getBrilabexLogger2(appComponent)));
            locationManagerProvider = DoubleCheck.provider(LocationManagerModule_ProvideLocationManagerFactory.create(locationManagerModule, appCompatActivityProvider, AppComponentImpl.getGpsChecker(appComponent)));
            // Unscoped, so each get() on this provider builds a new
            // VoiceLanguagesFragmentViewModel.
            voiceLanguagesFragmentViewModelProvider = VoiceLanguagesFragmentViewModel_Factory.create(AppComponentImpl.getVoiceManager(appComponent),
                    AppComponentImpl.getConnectivityManagerImpl(appComponent), AppComponentImpl.getSettingsManager(appComponent),
                    VoiceLanguagesAdapter_Factory.create(), AppComponentImpl.getBrilabexLogger2(appComponent));
            // The map holds exactly one entry, so this ViewModelFactory can serve only
            // VoiceLanguagesFragmentViewModel. DoubleCheck keeps one factory per activity.
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider = MapProviderFactory.builder(1)
                    .put(VoiceLanguagesFragmentViewModel.class, voiceLanguagesFragmentViewModelProvider).build()));
        }

        @CanIgnoreReturnValue
        private VoiceLanguagesActivity injectVoiceLanguagesActivity(VoiceLanguagesActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, createDispatchingAndroidInjector());
            BrilabexCommonActivity_MembersInjector.injectBackPressedManager(activity, backPressedManagerProvider.get());
            BrilabexCommonActivity_MembersInjector.injectAppInitManager(activity, (AppInitManager) AppComponentImpl.getAppInitManager(appComponent).get());
            BrilabexCommonActivity_MembersInjector.injectLanguageManager(activity, languageManagerProvider.get());
            BrilabexCommonActivity_MembersInjector.injectLogger(activity, AppComponentImpl.getBrilabexLogger(appComponent));
            BaseActivity_MembersInjector.injectUserInteractionController(activity,
                    (UserInteractionController) AppComponentImpl.getAppDataStorageManager(appComponent).get());
            // Lazy injection postpones building managers that depend on the activity until first
            // use. The DoubleCheck providers keep them single per activity.
            BaseActivity_MembersInjector.injectPermissionsManager(activity, DoubleCheck.lazy(permissionsManagerProvider));
            BaseActivity_MembersInjector.injectLocationManager(activity, DoubleCheck.lazy(locationManagerProvider));
            BaseActivity_MembersInjector.injectConnectivityManager(activity,
                    (com.brilabex.navi.managers.network.ConnectivityManager) AppComponentImpl.getConnectivityManagerImpl(appComponent).get());
            return activity;
        }

        static AppComponentImpl getAppComponent(VoiceLanguagesActivitySubcomponentImpl component) {
            return component.appComponent;
        }

        /**
         * The provider is exposed without a type parameter, so callers must cast the result of
         * get() to ViewModelFactory.
         */
        static Provider getViewModelFactory(VoiceLanguagesActivitySubcomponentImpl component) {
            return component.viewModelFactoryProvider;
        }

        static VoiceLanguagesActivitySubcomponentImpl getSelf(VoiceLanguagesActivitySubcomponentImpl component) {
            return component.self;
        }

        private DispatchingAndroidInjector<Object> createDispatchingAndroidInjector() {
            // A new injector is built on each injection. The empty second map means no
            // string-keyed factories are consulted.
            return DispatchingAndroidInjector_Factory.newInstance(createInjectorFactories(), ImmutableMap.of());
        }

        /**
         * Nine activities plus VoiceLanguagesFragment make 10 entries. A duplicate key would make
         * build() throw.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorFactories() {
            return ImmutableMap.builderWithExpectedSize(10).put(SplashScreenActivity.class, AppComponentImpl.getSplashScreenActivitySubcomponentFactory(appComponent))
                    .put(MapActivity.class, AppComponentImpl.getMapActivitySubcomponentFactory(appComponent)).put(ManageMapsActivity.class, AppComponentImpl.getManageMapsActivitySubcomponentFactory(appComponent))
                    .put(SettingsActivity.class, AppComponentImpl.getSettingsActivitySubcomponentFactory(appComponent)).put(VoiceLanguagesActivity.class, AppComponentImpl.getVoiceLanguagesActivitySubcomponentFactory(appComponent))
                    .put(VoicesManagementActivity.class, AppComponentImpl.getVoicesManagementActivitySubcomponentFactory(appComponent)).put(MultidayPlannerActivity.class, AppComponentImpl.getMultidayPlannerActivitySubcomponentFactory(appComponent))
                    .put(MultidayListActivity.class, AppComponentImpl.getMultidayListActivitySubcomponentFactory(appComponent)).put(TrackListActivity.class, AppComponentImpl.getTrackListActivitySubcomponentFactory(appComponent))
                    .put(VoiceLanguagesFragment.class, voiceLanguagesFragmentSubcomponentFactoryProvider).build();
        }

        @Override
        public void inject(VoiceLanguagesActivity activity) {
            injectVoiceLanguagesActivity(activity);
        }
    }

    /**
     * Per-fragment injector for VoiceLanguagesFragment. It creates no providers of its own and
     * reads from the app component and the parent activity subcomponent.
     */
    private static final class VoiceLanguagesFragmentSubcomponentImpl
            implements VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector$navi_gasgasRelease.VoiceLanguagesFragmentSubcomponent {
        /**
         * Not read inside this class.
         */
        private final VoiceLanguagesFragmentSubcomponentImpl self = this;
        private final AppComponentImpl appComponent;
        private final VoiceLanguagesActivitySubcomponentImpl activitySubcomponent;

        private VoiceLanguagesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                VoiceLanguagesActivitySubcomponentImpl activitySubcomponentImpl, VoiceLanguagesFragment fragment) {
            // The fragment argument is not kept. inject() receives the instance to fill.
            appComponent = appComponentImpl;
            activitySubcomponent = activitySubcomponentImpl;
        }

        @CanIgnoreReturnValue
        private VoiceLanguagesFragment injectVoiceLanguagesFragment(VoiceLanguagesFragment fragment) {
            BaseVoicesFragment_MembersInjector.injectConnectivityManager(fragment,
                    (com.brilabex.navi.managers.network.ConnectivityManager) AppComponentImpl.getConnectivityManagerImpl(appComponent).get());
            // Takes the ViewModelFactory from the parent activity subcomponent, so every
            // VoiceLanguagesFragment in one activity shares one factory. That factory is scoped
            // with DoubleCheck.
            VoiceLanguagesFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) VoiceLanguagesActivitySubcomponentImpl.getViewModelFactory(activitySubcomponent).get());
            return fragment;
        }

        @Override
        public void inject(VoiceLanguagesFragment fragment) {
            injectVoiceLanguagesFragment(fragment);
        }
    }

    /**
     * Activity-scoped injector for SettingsActivity. It takes a DisplayInfoManagerModule and no
     * permission or location modules, and it registers a subcomponent factory for each settings
     * fragment it hosts.
     */
    private static final class SettingsActivitySubcomponentImpl implements ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent {
        private Provider<SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector$navi_gasgasRelease.RouteAndNavigationSettingsFragmentSubcomponent.Factory> routeAndNavigationFragmentFactory;
        private Provider<SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector$navi_gasgasRelease.LanguageAndVoiceSettingsFragmentSubcomponent.Factory> languageAndVoiceFragmentFactory;
        private Provider<SettingsActivityModule_RootSettingsFragmentInjector$navi_gasgasRelease.RootSettingsFragmentSubcomponent.Factory> rootSettingsFragmentFactory;
        private Provider<SettingsActivityModule_AboutFragmentFragmentInjector$navi_gasgasRelease.AboutFragmentSubcomponent.Factory> aboutFragmentFactory;
        private Provider<SettingsActivityModule_AppInfoSettingsFragmentInjector$navi_gasgasRelease.AppInfoSettingsFragmentSubcomponent.Factory> appInfoSettingsFragmentFactory;
        private Provider<SettingsActivityModule_LanguagesFragmentInjector$navi_gasgasRelease.LanguagesFragmentSubcomponent.Factory> languagesFragmentFactory;
        private Provider<SettingsActivityModule_PlacesOnRouteSettingsFragment$navi_gasgasRelease.PlacesOnRouteSettingsFragmentSubcomponent.Factory> placesOnRouteSettingsFragmentFactory;
        private Provider<SettingsActivityModule_PorCategorySettingsFragment$navi_gasgasRelease.PorCategorySettingsFragmentSubcomponent.Factory> porCategorySettingsFragmentFactory;
        private Provider<SettingsActivityModule_NotificationsSettingsFragmentInjector$navi_gasgasRelease.NotificationsSettingsFragmentSubcomponent.Factory> notificationsSettingsFragmentFactory;
        private Provider<BackPressedManagerImpl> backPressedManagerImpl;
        private Provider<BackPressedManager> backPressedManager;
        private Provider<SettingsActivity> settingsActivity;
        private Provider<AppCompatActivity> appCompatActivity;
        private Provider<LanguageManager> languageManager;
        private Provider<ThemeManager> themeManager;
        private Provider<DisplayInfoManager> displayInfoManager;
        private Provider<AboutFragmentViewModel> aboutFragmentViewModel;
        private Provider<LanguagesFragmentViewModel> languagesFragmentViewModel;
        private Provider<PlacesOnRouteSettingsFragmentViewModel> placesOnRouteFragmentViewModel;
        /**
         * Keyed by view model class. The ViewModelFactory built from it can create only the
         * classes placed in this map.
         */
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactory;
        private final SettingsActivitySubcomponentImpl self = this;
        private final AppComponentImpl appComponent;

        private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                BackPressedManagerModule backPressedManagerModule, DisplayInfoManagerModule displayInfoManagerModule,
                ThemeManagersModule themeManagersModule, SettingsActivity activity) {
            // appComponent is assigned before initialize() because the providers set up there read
            // it.
            appComponent = appComponentImpl;
            initialize(backPressedManagerModule, displayInfoManagerModule, themeManagersModule, activity);
        }
    }
}
