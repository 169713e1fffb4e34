package com.veldanix.bikeapp.navi.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.di.ActivityBuilderModule_ManageMapsActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_MapActivityInjector;
import com.brilabex.navi.di.ActivityContextModule_AppCompatActivityFactory;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.di.utils.ViewModelFactory_Factory;
import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managemaps.adapter.ContinentsAdapter_Factory;
import com.brilabex.navi.managemaps.adapter.CountrySplitMapAdapter_Factory;
import com.brilabex.navi.managemaps.adapter.MapEntriesAdapter_Factory;
import com.brilabex.navi.managemaps.adapter.OfflineCountrySplitMapAdapter_Factory;
import com.brilabex.navi.managemaps.adapter.OfflineMapEntriesAdapter_Factory;
import com.brilabex.navi.managemaps.di.ManageMapsActivityModule_ContinentsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.managemaps.di.ManageMapsActivityModule_CountrySplitMapFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.managemaps.di.ManageMapsActivityModule_OfflineCountrySplitMapFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.managemaps.di.ManageMapsActivityModule_OfflineMapsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.managemaps.di.ManageMapsActivityModule_OnlineMapsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.managemaps.fragment.ContinentsFragment;
import com.brilabex.navi.managemaps.fragment.ContinentsFragment_MembersInjector;
import com.brilabex.navi.managemaps.fragment.CountrySplitMapFragment;
import com.brilabex.navi.managemaps.fragment.CountrySplitMapFragment_MembersInjector;
import com.brilabex.navi.managemaps.fragment.OfflineCountrySplitMapFragment;
import com.brilabex.navi.managemaps.fragment.OfflineCountrySplitMapFragment_MembersInjector;
import com.brilabex.navi.managemaps.fragment.OfflineMapsFragment;
import com.brilabex.navi.managemaps.fragment.OfflineMapsFragment_MembersInjector;
import com.brilabex.navi.managemaps.fragment.OnlineMapsFragment;
import com.brilabex.navi.managemaps.fragment.OnlineMapsFragment_MembersInjector;
import com.brilabex.navi.managemaps.model.ManageMapsSelectionModel_Factory;
import com.brilabex.navi.managemaps.viewmodel.ContinentsFragmentViewModel;
import com.brilabex.navi.managemaps.viewmodel.ContinentsFragmentViewModel_Factory;
import com.brilabex.navi.managemaps.viewmodel.CountrySplitMapFragmentViewModel;
import com.brilabex.navi.managemaps.viewmodel.CountrySplitMapFragmentViewModel_Factory;
import com.brilabex.navi.managemaps.viewmodel.CountrySplitMapFragmentViewModel_Factory_Impl;
import com.brilabex.navi.managemaps.viewmodel.OfflineCountrySplitMapFragmentViewModel;
import com.brilabex.navi.managemaps.viewmodel.OfflineCountrySplitMapFragmentViewModel_Factory;
import com.brilabex.navi.managemaps.viewmodel.OfflineCountrySplitMapFragmentViewModel_Factory_Impl;
import com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel;
import com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel_Factory;
import com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel;
import com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel_Factory;
import com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel_Factory_Impl;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.BackPressedManagerImpl;
import com.brilabex.navi.managers.backpressed.BackPressedManagerImpl_Factory;
import com.brilabex.navi.managers.backpressed.di.BackPressedManagerModule;
import com.brilabex.navi.managers.backpressed.di.BackPressedManagerModule_ProvideBackPressedManagerFactory;
import com.brilabex.navi.managers.init.AppInitManager;
import com.brilabex.navi.managers.language.LanguageManager;
import com.brilabex.navi.managers.modal.viewmodel.ModalDialogViewModel;
import com.brilabex.navi.managers.rendering.RenderingManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule_ProvideLanguageManagerFactory;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.di.MapActivityCommonModule_CategoryGroupResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_NearbyCategoriesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SelectFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SettingsDialogFragmentInjector;
import com.brilabex.navi.multiday.MultidayPlannerActivity;
import com.brilabex.navi.multiday.trip.MultidayListActivity;
import com.brilabex.navi.settings.LanguageAndVoiceSettingsFragment;
import com.brilabex.navi.settings.LanguageAndVoiceSettingsFragment_MembersInjector;
import com.brilabex.navi.settings.RouteAndNavigationSettingsFragment;
import com.brilabex.navi.settings.RouteAndNavigationSettingsFragment_MembersInjector;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.di.SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.voice.activity.VoiceLanguagesActivity;
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity;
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
 * Holds the app component and the activity and fragment subcomponents. Every subcomponent keeps a
 * reference to the same AppComponentImpl, so app-wide bindings resolve from that one component.
 */
@DaggerGenerated
public final class DaggerNaviComponent {

    /**
     * Subcomponent that injects LanguageAndVoiceSettingsFragment. Its settings manager comes from
     * the app component, and its view model factory comes from the parent SettingsActivity
     * subcomponent.
     */
    private static final class LanguageAndVoiceSettingsFragmentSubcomponentImpl implements SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector$navi_gasgasRelease.LanguageAndVoiceSettingsFragmentSubcomponent {
        private final AppComponentImpl component;
        private final SettingsActivitySubcomponentImpl parentSubcomponent;
        private final LanguageAndVoiceSettingsFragmentSubcomponentImpl self = this;

        /**
         * The fragment argument is not stored. Injection works only on the instance handed to
         * inject.
         */
        private LanguageAndVoiceSettingsFragmentSubcomponentImpl(AppComponentImpl component, SettingsActivitySubcomponentImpl parentSubcomponent, LanguageAndVoiceSettingsFragment languageAndVoiceSettingsFragmentArg) {
            this.component = component;
            this.parentSubcomponent = parentSubcomponent;
        }

        @CanIgnoreReturnValue
        private LanguageAndVoiceSettingsFragment injectLanguageAndVoiceSettingsFragment(LanguageAndVoiceSettingsFragment instance) {
            LanguageAndVoiceSettingsFragment_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getSettingsManager(component).get());
            // This is the parent activity's scoped ViewModelFactory, so it serves only the view
            // models registered in that activity's map.
            LanguageAndVoiceSettingsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) SettingsActivitySubcomponentImpl.getViewModelFactory(parentSubcomponent).get());
            return instance;
        }

        @Override
        public void inject(LanguageAndVoiceSettingsFragment fragment) {
            injectLanguageAndVoiceSettingsFragment(fragment);
        }
    }

    /**
     * Subcomponent that injects RouteAndNavigationSettingsFragment. Its view model factory comes
     * from the parent activity, and its settings and license managers come from the app component.
     */
    private static final class RouteAndNavigationSettingsFragmentSubcomponentImpl implements SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector$navi_gasgasRelease.RouteAndNavigationSettingsFragmentSubcomponent {
        private final AppComponentImpl component;
        private final SettingsActivitySubcomponentImpl parentSubcomponent;
        private final RouteAndNavigationSettingsFragmentSubcomponentImpl self = this;

        private RouteAndNavigationSettingsFragmentSubcomponentImpl(AppComponentImpl component, SettingsActivitySubcomponentImpl parentSubcomponent, RouteAndNavigationSettingsFragment routeAndNavigationSettingsFragmentArg) {
            this.component = component;
            this.parentSubcomponent = parentSubcomponent;
        }

        @CanIgnoreReturnValue
        private RouteAndNavigationSettingsFragment injectRouteAndNavigationSettingsFragment(RouteAndNavigationSettingsFragment instance) {
            RouteAndNavigationSettingsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) SettingsActivitySubcomponentImpl.getViewModelFactory(parentSubcomponent).get());
            RouteAndNavigationSettingsFragment_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getSettingsManager(component).get());
            RouteAndNavigationSettingsFragment_MembersInjector.injectLicenseManager(instance, (LicenseManager) AppComponentImpl.getLicenseManager(component).get());
            return instance;
        }

        @Override
        public void inject(RouteAndNavigationSettingsFragment fragment) {
            injectRouteAndNavigationSettingsFragment(fragment);
        }
    }

    /**
     * Subcomponent created per ManageMapsActivity injection. It owns the activity-scoped bindings
     * and the factories for the five map management fragments.
     */
    private static final class ManageMapsActivitySubcomponentImpl implements ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent {
        private Provider<BackPressedManagerImpl> backPressedManagerImpl;

        private Provider<BackPressedManager> backPressedManager;

        private Provider<ManageMapsActivity> manageMapsActivity;

        private Provider<AppCompatActivity> appCompatActivity;

        private Provider<LanguageManager> languageManager;

        private Provider<OfflineMapsFragmentViewModel> offlineMapsFragmentViewModel;

        private Provider<ContinentsFragmentViewModel> continentsFragmentViewModel;

        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;

        private Provider<ViewModelFactory> viewModelFactory;

        private Provider<ManageMapsActivityModule_OfflineMapsFragmentInjector$navi_gasgasRelease.OfflineMapsFragmentSubcomponent.Factory> offlineMapsFragmentSubcomponentFactoryProvider;

        private Provider<ManageMapsActivityModule_ContinentsFragmentInjector$navi_gasgasRelease.ContinentsFragmentSubcomponent.Factory> continentsFragmentSubcomponentFactoryProvider;

        private Provider<ManageMapsActivityModule_OnlineMapsFragmentInjector$navi_gasgasRelease.OnlineMapsFragmentSubcomponent.Factory> onlineMapsFragmentSubcomponentFactoryProvider;

        private Provider<ManageMapsActivityModule_CountrySplitMapFragmentInjector$navi_gasgasRelease.CountrySplitMapFragmentSubcomponent.Factory> countrySplitMapFragmentSubcomponentFactoryProvider;

        private Provider<ManageMapsActivityModule_OfflineCountrySplitMapFragmentInjector$navi_gasgasRelease.OfflineCountrySplitMapFragmentSubcomponent.Factory> offlineCountrySplitMapFragmentSubcomponentFactoryProvider;

        private final AppComponentImpl component;
        private final ManageMapsActivitySubcomponentImpl self = this;

        private ManageMapsActivitySubcomponentImpl(AppComponentImpl component, BackPressedManagerModule backPressedManagerModuleArg, ThemeManagersModule themeManagersModuleArg, ManageMapsActivity manageMapsActivityArg) {
            this.component = component;
            // The component field must be assigned first, because initialize passes it to every
            // AppComponentImpl getter. Called any earlier, those getters would receive null.
            initialize(backPressedManagerModuleArg, themeManagersModuleArg, manageMapsActivityArg);
        }

        /**
         * Builds every provider once per subcomponent. Within this method, a provider must be
         * assigned before any later line reads it.
         */
        private void initialize(BackPressedManagerModule backPressedManagerModuleArg, ThemeManagersModule themeManagersModuleArg, ManageMapsActivity manageMapsActivityArg) {
            // Each get() returns a new factory that captures this subcomponent as the parent.
            // Fragments created through it therefore share this activity's scoped
            // BackPressedManager and ViewModelFactory. These providers are read when
            // createInjectorFactoryMap runs during inject, after the constructor has assigned
            // them.
            this.offlineMapsFragmentSubcomponentFactoryProvider = new Provider<ManageMapsActivityModule_OfflineMapsFragmentInjector$navi_gasgasRelease.OfflineMapsFragmentSubcomponent.Factory>() {
                @Override
                public ManageMapsActivityModule_OfflineMapsFragmentInjector$navi_gasgasRelease.OfflineMapsFragmentSubcomponent.Factory get() {
                    return new OfflineMapsFragmentSubcomponentFactory(component, self);
                }
            };
            this.continentsFragmentSubcomponentFactoryProvider = new Provider<ManageMapsActivityModule_ContinentsFragmentInjector$navi_gasgasRelease.ContinentsFragmentSubcomponent.Factory>() {
                @Override
                public ManageMapsActivityModule_ContinentsFragmentInjector$navi_gasgasRelease.ContinentsFragmentSubcomponent.Factory get() {
                    return new ContinentsFragmentSubcomponentFactory(component, self);
                }
            };
            this.onlineMapsFragmentSubcomponentFactoryProvider = new Provider<ManageMapsActivityModule_OnlineMapsFragmentInjector$navi_gasgasRelease.OnlineMapsFragmentSubcomponent.Factory>() {
                @Override
                public ManageMapsActivityModule_OnlineMapsFragmentInjector$navi_gasgasRelease.OnlineMapsFragmentSubcomponent.Factory get() {
                    return new OnlineMapsSubcomponentFactory(component, self);
                }
            };
            this.countrySplitMapFragmentSubcomponentFactoryProvider = new Provider<ManageMapsActivityModule_CountrySplitMapFragmentInjector$navi_gasgasRelease.CountrySplitMapFragmentSubcomponent.Factory>() {
                @Override
                public ManageMapsActivityModule_CountrySplitMapFragmentInjector$navi_gasgasRelease.CountrySplitMapFragmentSubcomponent.Factory get() {
                    return new CountrySplitMapSubcomponentFactory(component, self);
                }
            };
            this.offlineCountrySplitMapFragmentSubcomponentFactoryProvider = new Provider<ManageMapsActivityModule_OfflineCountrySplitMapFragmentInjector$navi_gasgasRelease.OfflineCountrySplitMapFragmentSubcomponent.Factory>() {
                @Override
                public ManageMapsActivityModule_OfflineCountrySplitMapFragmentInjector$navi_gasgasRelease.OfflineCountrySplitMapFragmentSubcomponent.Factory get() {
                    return new OfflineCountrySplitMapSubcomponentFactory(component, self);
                }
            };
            // Only one BackPressedManager exists per activity subcomponent because the provider is
            // wrapped in DoubleCheck. The activity (231) and ContinentsFragment (296) both read
            // this provider, so they share that one instance. The BackPressedManagerImpl factory
            // assigned inline is unscoped. Injecting it directly anywhere else would produce a
            // separate manager.
            this.backPressedManager = DoubleCheck.provider(BackPressedManagerModule_ProvideBackPressedManagerFactory.create(backPressedManagerModuleArg, this.backPressedManagerImpl = BackPressedManagerImpl_Factory.create(AppComponentImpl.getDrawerModel(component))));
            // The activity instance passed to the subcomponent becomes the AppCompatActivity
            // binding through InstanceFactory. Both that binding and the LanguageManager built
            // from it are DoubleCheck-scoped, so each exists once per activity subcomponent. The
            // nested assignments run innermost first, so appCompatActivity is set before
            // languageManager is created.
            this.languageManager = DoubleCheck.provider(ThemeManagersModule_ProvideLanguageManagerFactory.create(themeManagersModuleArg, this.appCompatActivity = DoubleCheck.provider(ActivityContextModule_AppCompatActivityFactory.create(this.manageMapsActivity = InstanceFactory.create(manageMapsActivityArg))), AppComponentImpl.getSettingsManager(component)));
            this.offlineMapsFragmentViewModel = OfflineMapsFragmentViewModel_Factory.create(AppComponentImpl.getDownloadManager(component), AppComponentImpl.getConnectivityManagerImpl(component), ManageMapsSelectionModel_Factory.create(), AppComponentImpl.getToastPublisher(component), AppComponentImpl.getBrilabexLogger2(component), OfflineMapEntriesAdapter_Factory.create());
            this.continentsFragmentViewModel = ContinentsFragmentViewModel_Factory.create(AppComponentImpl.getDownloadManager(component), ContinentsAdapter_Factory.create(), AppComponentImpl.getPersistenceManager(component));
            this.viewModelFactory = DoubleCheck.provider(ViewModelFactory_Factory.create(this.viewModelMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(OfflineMapsFragmentViewModel.class, (Provider) this.offlineMapsFragmentViewModel).put(ContinentsFragmentViewModel.class, (Provider) this.continentsFragmentViewModel).build()));
        }

        private DispatchingAndroidInjector<Object> createDispatchingAndroidInjector() {
            // A new DispatchingAndroidInjector and key map are built on every injection of the
            // activity. The second, empty map means nothing is registered under string keys.
            return DispatchingAndroidInjector_Factory.newInstance(createInjectorFactoryMap(), ImmutableMap.of());
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorFactoryMap() {
            // The expected size 14 counts the nine activity entries plus the five fragment entries
            // of this activity. ImmutableMap.Builder.build throws on a duplicate key, so each
            // class may appear only once. The activity entries come from the app component, so
            // this injector can also dispatch to those activities. DispatchingAndroidInjector
            // throws when asked to inject a class that has no entry here.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(14).put(SplashScreenActivity.class, (Provider) DaggerNaviComponent.AppComponentImpl.getSplashScreenActivitySubcomponentFactoryProvider(component)).put(MapActivity.class, (Provider) DaggerNaviComponent.AppComponentImpl.getMapActivitySubcomponentFactoryProvider(component)).put(ManageMapsActivity.class, (Provider) DaggerNaviComponent.AppComponentImpl.getManageMapsActivitySubcomponentFactoryProvider(component)).put(SettingsActivity.class, (Provider) DaggerNaviComponent.AppComponentImpl.getSettingsActivitySubcomponentFactoryProvider(component)).put(VoiceLanguagesActivity.class, (Provider) DaggerNaviComponent.AppComponentImpl.getVoiceLanguagesActivitySubcomponentFactoryProvider(component)).put(VoicesManagementActivity.class, (Provider) DaggerNaviComponent.AppComponentImpl.getVoicesManagementActivitySubcomponentFactoryProvider(component)).put(MultidayPlannerActivity.class, (Provider) DaggerNaviComponent.AppComponentImpl.getMultidayPlannerActivitySubcomponentFactoryProvider(component)).put(MultidayListActivity.class, (Provider) DaggerNaviComponent.AppComponentImpl.getMultidayListActivitySubcomponentFactoryProvider(component)).put(TrackListActivity.class, (Provider) DaggerNaviComponent.AppComponentImpl.getTrackListActivitySubcomponentFactoryProvider(component)).put(com.brilabex.navi.managemaps.fragment.OfflineMapsFragment.class, (Provider) offlineMapsFragmentSubcomponentFactoryProvider).put(ContinentsFragment.class, (Provider) continentsFragmentSubcomponentFactoryProvider).put(OnlineMapsFragment.class, (Provider) onlineMapsFragmentSubcomponentFactoryProvider).put(CountrySplitMapFragment.class, (Provider) countrySplitMapFragmentSubcomponentFactoryProvider).put(OfflineCountrySplitMapFragment.class, (Provider) offlineCountrySplitMapFragmentSubcomponentFactoryProvider).build();
        }

        @CanIgnoreReturnValue
        private ManageMapsActivity injectManageMapsActivity(ManageMapsActivity instance) {
            // The DaggerAppCompatActivity injector is set before the BrilabexCommonActivity members.
            // All members are set before inject returns.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingAndroidInjector());
            // The same scoped instance that ContinentsFragment receives.
            BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManager.get());
            BrilabexCommonActivity_MembersInjector.injectAppInitManager(instance, (AppInitManager) AppComponentImpl.getAppInitManager(component).get());
            BrilabexCommonActivity_MembersInjector.injectLanguageManager(instance, languageManager.get());
            // The logger is passed as the getter returns it, with no Provider.get() call as used
            // for the other members.
            BrilabexCommonActivity_MembersInjector.injectLogger(instance, AppComponentImpl.getBrilabexLogger(component));
            return instance;
        }

        // Accessors used by the fragment subcomponents of this activity.
        static AppComponentImpl getComponent(ManageMapsActivitySubcomponentImpl subcomponent) {
            return subcomponent.component;
        }

        static ManageMapsActivitySubcomponentImpl getSelf(ManageMapsActivitySubcomponentImpl subcomponent) {
            return subcomponent.self;
        }

        static Provider getBackPressedManager(ManageMapsActivitySubcomponentImpl subcomponent) {
            return subcomponent.backPressedManager;
        }

        static Provider getViewModelFactory(ManageMapsActivitySubcomponentImpl subcomponent) {
            return subcomponent.viewModelFactory;
        }

        @Override
        public void inject(ManageMapsActivity manageMapsActivity) {
            injectManageMapsActivity(manageMapsActivity);
        }
    }

    /**
     * Injects OfflineMapsFragment with the parent activity's scoped ViewModelFactory.
     */
    private static final class OfflineMapsFragmentSubcomponentImpl implements ManageMapsActivityModule_OfflineMapsFragmentInjector$navi_gasgasRelease.OfflineMapsFragmentSubcomponent {
        private final AppComponentImpl component;
        private final ManageMapsActivitySubcomponentImpl parentSubcomponent;
        private final OfflineMapsFragmentSubcomponentImpl self = this;

        private OfflineMapsFragmentSubcomponentImpl(AppComponentImpl component, ManageMapsActivitySubcomponentImpl parentSubcomponent, OfflineMapsFragment offlineMapsFragmentArg) {
            this.component = component;
            this.parentSubcomponent = parentSubcomponent;
        }

        @CanIgnoreReturnValue
        private OfflineMapsFragment injectOfflineMapsFragment(OfflineMapsFragment instance) {
            // The cast is required because the parent accessor returns a raw Provider.
            OfflineMapsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) ManageMapsActivitySubcomponentImpl.getViewModelFactory(parentSubcomponent).get());
            return instance;
        }

        @Override
        public void inject(OfflineMapsFragment fragment) {
            injectOfflineMapsFragment(fragment);
        }
    }

    /**
     * Injects ContinentsFragment with the parent activity's scoped ViewModelFactory and
     * BackPressedManager.
     */
    private static final class ContinentsFragmentSubcomponentImpl implements ManageMapsActivityModule_ContinentsFragmentInjector$navi_gasgasRelease.ContinentsFragmentSubcomponent {
        private final AppComponentImpl component;
        private final ManageMapsActivitySubcomponentImpl parentSubcomponent;
        private final ContinentsFragmentSubcomponentImpl self = this;

        private ContinentsFragmentSubcomponentImpl(AppComponentImpl component, ManageMapsActivitySubcomponentImpl parentSubcomponent, ContinentsFragment continentsFragmentArg) {
            this.component = component;
            this.parentSubcomponent = parentSubcomponent;
        }

        @CanIgnoreReturnValue
        private ContinentsFragment injectContinentsFragment(ContinentsFragment instance) {
            ContinentsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) ManageMapsActivitySubcomponentImpl.getViewModelFactory(parentSubcomponent).get());
            ContinentsFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) ManageMapsActivitySubcomponentImpl.getBackPressedManager(parentSubcomponent).get());
            return instance;
        }

        @Override
        public void inject(ContinentsFragment fragment) {
            injectContinentsFragment(fragment);
        }
    }

    /**
     * Injects OnlineMapsFragment with a view model factory. The view model it builds uses the
     * download and storage managers from the app component.
     */
    private static final class OnlineMapsSubcomponentImpl implements ManageMapsActivityModule_OnlineMapsFragmentInjector$navi_gasgasRelease.OnlineMapsFragmentSubcomponent {
        private OnlineMapsFragmentViewModel_Factory onlineMapsFragmentViewModelFactory;

        private Provider<OnlineMapsFragmentViewModel.Factory> onlineMapsFragmentViewModelFactoryProvider;

        private final AppComponentImpl component;
        private final ManageMapsActivitySubcomponentImpl parentSubcomponent;
        private final OnlineMapsSubcomponentImpl self = this;

        private OnlineMapsSubcomponentImpl(AppComponentImpl component, ManageMapsActivitySubcomponentImpl parentSubcomponent, OnlineMapsFragment itemArg) {
            this.component = component;
            this.parentSubcomponent = parentSubcomponent;
            // The component field must be set before this call, because initialize reads it.
            initialize(itemArg);
        }

        private void initialize(OnlineMapsFragment itemArg) {
            this.onlineMapsFragmentViewModelFactory = OnlineMapsFragmentViewModel_Factory.create(AppComponentImpl.getDownloadManager(component), AppComponentImpl.getStorageManager(component), MapEntriesAdapter_Factory.create());
            // Wraps the constructor factory so the fragment receives an
            // OnlineMapsFragmentViewModel.Factory rather than a finished view model. The fragment
            // then creates the view model itself. Both objects are built once per fragment
            // subcomponent.
            this.onlineMapsFragmentViewModelFactoryProvider = OnlineMapsFragmentViewModel_Factory_Impl.create(onlineMapsFragmentViewModelFactory);
        }

        @CanIgnoreReturnValue
        private OnlineMapsFragment injectOnlineMapsFragment(OnlineMapsFragment instance) {
            OnlineMapsFragment_MembersInjector.injectOnlineMapsFragmentViewModelFactory(instance, onlineMapsFragmentViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(OnlineMapsFragment fragment) {
            injectOnlineMapsFragment(fragment);
        }
    }

    /**
     * Injects CountrySplitMapFragment with a CountrySplitMapFragmentViewModel.Factory built from
     * app-wide managers.
     */
    private static final class CountrySplitMapSubcomponentImpl implements ManageMapsActivityModule_CountrySplitMapFragmentInjector$navi_gasgasRelease.CountrySplitMapFragmentSubcomponent {
        private CountrySplitMapFragmentViewModel_Factory countrySplitMapFragmentViewModelFactory;

        private Provider<CountrySplitMapFragmentViewModel.Factory> countrySplitMapFragmentViewModelFactoryProvider;

        private final AppComponentImpl component;
        private final ManageMapsActivitySubcomponentImpl parentSubcomponent;
        private final CountrySplitMapSubcomponentImpl self = this;

        private CountrySplitMapSubcomponentImpl(AppComponentImpl component, ManageMapsActivitySubcomponentImpl parentSubcomponent, CountrySplitMapFragment countrySplitMapFragmentArg) {
            this.component = component;
            this.parentSubcomponent = parentSubcomponent;
            initialize(countrySplitMapFragmentArg);
        }

        private void initialize(CountrySplitMapFragment countrySplitMapFragmentArg) {
            this.countrySplitMapFragmentViewModelFactory = CountrySplitMapFragmentViewModel_Factory.create(AppComponentImpl.getDownloadManager(component), AppComponentImpl.getStorageManager(component), CountrySplitMapAdapter_Factory.create());
            this.countrySplitMapFragmentViewModelFactoryProvider = CountrySplitMapFragmentViewModel_Factory_Impl.create(countrySplitMapFragmentViewModelFactory);
        }

        @CanIgnoreReturnValue
        private CountrySplitMapFragment injectCountrySplitMapFragment(CountrySplitMapFragment instance) {
            CountrySplitMapFragment_MembersInjector.injectCountrySplitMapFragmentViewModelFactory(instance, countrySplitMapFragmentViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(CountrySplitMapFragment fragment) {
            injectCountrySplitMapFragment(fragment);
        }
    }

    /**
     * Injects OfflineCountrySplitMapFragment with an
     * OfflineCountrySplitMapFragmentViewModel.Factory built from the download manager.
     */
    private static final class OfflineCountrySplitMapSubcomponentImpl implements ManageMapsActivityModule_OfflineCountrySplitMapFragmentInjector$navi_gasgasRelease.OfflineCountrySplitMapFragmentSubcomponent {
        private OfflineCountrySplitMapFragmentViewModel_Factory offlineCountrySplitMapFragmentViewModelFactory;

        private Provider<OfflineCountrySplitMapFragmentViewModel.Factory> offlineCountrySplitMapFragmentViewModelFactoryProvider;

        private final AppComponentImpl component;
        private final ManageMapsActivitySubcomponentImpl parentSubcomponent;
        private final OfflineCountrySplitMapSubcomponentImpl self = this;

        private OfflineCountrySplitMapSubcomponentImpl(AppComponentImpl component, ManageMapsActivitySubcomponentImpl parentSubcomponent, OfflineCountrySplitMapFragment offlineCountrySplitMapFragmentArg) {
            this.component = component;
            this.parentSubcomponent = parentSubcomponent;
            initialize(offlineCountrySplitMapFragmentArg);
        }

        private void initialize(OfflineCountrySplitMapFragment offlineCountrySplitMapFragmentArg) {
            this.offlineCountrySplitMapFragmentViewModelFactory = OfflineCountrySplitMapFragmentViewModel_Factory.create(AppComponentImpl.getDownloadManager(component), ManageMapsSelectionModel_Factory.create(), OfflineCountrySplitMapAdapter_Factory.create());
            this.offlineCountrySplitMapFragmentViewModelFactoryProvider = OfflineCountrySplitMapFragmentViewModel_Factory_Impl.create(offlineCountrySplitMapFragmentViewModelFactory);
        }

        @CanIgnoreReturnValue
        private OfflineCountrySplitMapFragment injectOfflineCountrySplitMapFragment(OfflineCountrySplitMapFragment instance) {
            OfflineCountrySplitMapFragment_MembersInjector.injectOfflineCountrySplitMapFragmentViewModelFactory(instance, offlineCountrySplitMapFragmentViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(OfflineCountrySplitMapFragment fragment) {
            injectOfflineCountrySplitMapFragment(fragment);
        }
    }

    /**
     * Subcomponent for MapActivity. These fields hold one provider per binding, including the
     * factories for the activity's fragment subcomponents.
     */
    private static final class MapActivitySubcomponentImpl implements ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent {
        private Provider<MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent.Factory> nearbyCategoriesFragmentSubcomponentFactoryProvider;

        private Provider<ViewModelFactory> viewModelFactory;

        private Provider<MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent.Factory> categoryGroupResultFragmentSubcomponentFactoryProvider;

        private Provider<ModalDialogViewModel> modalDialogViewModel;

        private Provider<MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent.Factory> selectPoiDataFragmentSubcomponentFactoryProvider;

        private Provider<com.brilabex.sdk.map.MapFragment> mapFragment;

        private Provider<MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent.Factory> languageSettingsDialogFragmentSubcomponentFactoryProvider;

        private Provider<RenderingManager> renderingManager;
    }
}
