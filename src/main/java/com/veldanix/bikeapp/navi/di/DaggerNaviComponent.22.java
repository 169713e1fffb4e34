package com.veldanix.bikeapp.navi.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.di.ActivityBuilderModule_SettingsActivityInjector;
import com.brilabex.navi.di.ActivityContextModule_AppCompatActivityFactory;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.di.utils.ViewModelFactory_Factory;
import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.BackPressedManagerImpl;
import com.brilabex.navi.managers.backpressed.BackPressedManagerImpl_Factory;
import com.brilabex.navi.managers.backpressed.di.BackPressedManagerModule;
import com.brilabex.navi.managers.backpressed.di.BackPressedManagerModule_ProvideBackPressedManagerFactory;
import com.brilabex.navi.managers.info.DisplayInfoManager;
import com.brilabex.navi.managers.info.di.DisplayInfoManagerModule;
import com.brilabex.navi.managers.info.di.DisplayInfoManagerModule_ProvideDisplayInfoManager$navi_gasgasReleaseFactory;
import com.brilabex.navi.managers.init.AppInitManager;
import com.brilabex.navi.managers.language.LanguageManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.ThemeManager;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule_ProvideLanguageManagerFactory;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule_ProvideThemeManagerFactory;
import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.multiday.MultidayPlannerActivity;
import com.brilabex.navi.multiday.trip.MultidayListActivity;
import com.brilabex.navi.settings.AppInfoSettingsFragment;
import com.brilabex.navi.settings.AppInfoSettingsFragment_MembersInjector;
import com.brilabex.navi.settings.LanguageAndVoiceSettingsFragment;
import com.brilabex.navi.settings.LanguagesFragment;
import com.brilabex.navi.settings.LanguagesFragment_MembersInjector;
import com.brilabex.navi.settings.NotificationsSettingsFragment;
import com.brilabex.navi.settings.NotificationsSettingsFragment_MembersInjector;
import com.brilabex.navi.settings.RootSettingsFragment;
import com.brilabex.navi.settings.RootSettingsFragment_MembersInjector;
import com.brilabex.navi.settings.RouteAndNavigationSettingsFragment;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.SettingsActivity_MembersInjector;
import com.brilabex.navi.settings.about.AboutAdapter_Factory;
import com.brilabex.navi.settings.about.AboutFragment;
import com.brilabex.navi.settings.about.AboutFragmentViewModel;
import com.brilabex.navi.settings.about.AboutFragmentViewModel_Factory;
import com.brilabex.navi.settings.about.AboutFragment_MembersInjector;
import com.brilabex.navi.settings.di.SettingsActivityModule_AboutFragmentFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_AppInfoSettingsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_LanguagesFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_NotificationsSettingsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_PlacesOnRouteSettingsFragment$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_PorCategorySettingsFragment$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_RootSettingsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.placesonroute.PlacesOnRouteSettingsFragment;
import com.brilabex.navi.settings.placesonroute.PlacesOnRouteSettingsFragmentViewModel;
import com.brilabex.navi.settings.placesonroute.PlacesOnRouteSettingsFragmentViewModel_Factory;
import com.brilabex.navi.settings.placesonroute.PlacesOnRouteSettingsFragment_MembersInjector;
import com.brilabex.navi.settings.placesonroute.category.PorCategorySettingsFragment;
import com.brilabex.navi.settings.placesonroute.category.PorCategorySettingsFragmentViewModel;
import com.brilabex.navi.settings.placesonroute.category.PorCategorySettingsFragmentViewModel_Factory;
import com.brilabex.navi.settings.placesonroute.category.PorCategorySettingsFragmentViewModel_Factory_Impl;
import com.brilabex.navi.settings.placesonroute.category.PorCategorySettingsFragment_MembersInjector;
import com.brilabex.navi.settings.placesonroute.comparator.LocalizedPreferenceComparator;
import com.brilabex.navi.settings.viewmodel.LanguagesFragmentViewModel;
import com.brilabex.navi.settings.viewmodel.LanguagesFragmentViewModel_Factory;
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
 * Holds the settings-screen subcomponents. Each fragment subcomponent keeps references to both the
 * app component and the SettingsActivity subcomponent that created it.
 */
@DaggerGenerated
public final class DaggerNaviComponent {

  /**
   * Injection graph for a single SettingsActivity instance. Bindings wrapped in DoubleCheck live
   * exactly as long as this object, and the fragment subcomponents below reach them through
   * getViewModelFactory.
   */
  private static final class SettingsActivitySubcomponentImpl implements ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent {
    private Provider<SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector$navi_gasgasRelease.RouteAndNavigationSettingsFragmentSubcomponent.Factory> routeAndNavigationSettingsFragmentSubcomponentFactoryProvider;

    private Provider<SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector$navi_gasgasRelease.LanguageAndVoiceSettingsFragmentSubcomponent.Factory> languageAndVoiceSettingsFragmentSubcomponentFactoryProvider;

    private Provider<SettingsActivityModule_RootSettingsFragmentInjector$navi_gasgasRelease.RootSettingsFragmentSubcomponent.Factory> rootSettingsFragmentSubcomponentFactoryProvider;

    private Provider<SettingsActivityModule_AboutFragmentFragmentInjector$navi_gasgasRelease.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Provider<SettingsActivityModule_AppInfoSettingsFragmentInjector$navi_gasgasRelease.AppInfoSettingsFragmentSubcomponent.Factory> appInfoSettingsFragmentSubcomponentFactoryProvider;

    private Provider<SettingsActivityModule_LanguagesFragmentInjector$navi_gasgasRelease.LanguagesFragmentSubcomponent.Factory> languagesFragmentSubcomponentFactoryProvider;

    private Provider<SettingsActivityModule_PlacesOnRouteSettingsFragment$navi_gasgasRelease.PlacesOnRouteSettingsFragmentSubcomponent.Factory> placesOnRouteSettingsFragmentSubcomponentFactoryProvider;

    private Provider<SettingsActivityModule_PorCategorySettingsFragment$navi_gasgasRelease.PorCategorySettingsFragmentSubcomponent.Factory> porCategorySettingsFragmentSubcomponentFactoryProvider;

    private Provider<SettingsActivityModule_NotificationsSettingsFragmentInjector$navi_gasgasRelease.NotificationsSettingsFragmentSubcomponent.Factory> notificationsSettingsFragmentSubcomponentFactoryProvider;

    /**
     * Unscoped. It is kept only to feed the scoped BackPressedManager binding below.
     */
    private Provider<BackPressedManagerImpl> backPressedManagerImplProvider;

    private Provider<BackPressedManager> bindBackPressedManagerProvider;

    private Provider<SettingsActivity> settingsActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<LanguageManager> bindLanguageManagerProvider;

    private Provider<ThemeManager> bindThemeManagerProvider;

    private Provider<DisplayInfoManager> provideDisplayInfoManager$navi_gasgasReleaseProvider;

    private Provider<AboutFragmentViewModel> aboutFragmentViewModelProvider;

    private Provider<LanguagesFragmentViewModel> languagesFragmentViewModelProvider;

    private Provider<PlacesOnRouteSettingsFragmentViewModel> placesOnRouteSettingsFragmentViewModelProvider;

    /**
     * Maps each ViewModel class to its unscoped provider and backs the single ViewModelFactory.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The self reference is exposed through getSelf, so anonymous providers and nested
     * subcomponents can reach this instance without capturing the outer this directly.
     */
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private final DaggerNaviComponent.AppComponentImpl appComponent;

    /**
     * Builds every provider once. Statements that assign a field inside an argument list must stay
     * above any statement that reads that field.
     */
    private void initialize(BackPressedManagerModule backPressedManagerModule,
        DisplayInfoManagerModule displayInfoManagerModule, ThemeManagersModule themeManagersModule,
        SettingsActivity arg) {
      // Each fragment-factory provider builds a fresh Factory on every get() and holds no cache.
      // It passes the app component and this subcomponent, so every fragment subcomponent sees the
      // same activity-scoped bindings. Nothing is built until a fragment of that type is injected.
      this.routeAndNavigationSettingsFragmentSubcomponentFactoryProvider = new Provider<SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector$navi_gasgasRelease.RouteAndNavigationSettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector$navi_gasgasRelease.RouteAndNavigationSettingsFragmentSubcomponent.Factory get() {
          return new RouteAndNavigationSettingsFragmentSubcomponentFactory(SettingsActivitySubcomponentImpl.getComponent(SettingsActivitySubcomponentImpl.this), SettingsActivitySubcomponentImpl.getSelf(SettingsActivitySubcomponentImpl.this));
        }
      };
      this.languageAndVoiceSettingsFragmentSubcomponentFactoryProvider = new Provider<SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector$navi_gasgasRelease.LanguageAndVoiceSettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector$navi_gasgasRelease.LanguageAndVoiceSettingsFragmentSubcomponent.Factory get() {
          return new LanguageAndVoiceSettingsFragmentSubcomponentFactory(SettingsActivitySubcomponentImpl.getComponent(SettingsActivitySubcomponentImpl.this), SettingsActivitySubcomponentImpl.getSelf(SettingsActivitySubcomponentImpl.this));
        }
      };
      this.rootSettingsFragmentSubcomponentFactoryProvider = new Provider<SettingsActivityModule_RootSettingsFragmentInjector$navi_gasgasRelease.RootSettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsActivityModule_RootSettingsFragmentInjector$navi_gasgasRelease.RootSettingsFragmentSubcomponent.Factory get() {
          return new RootSettingsFragmentSubcomponentFactory(SettingsActivitySubcomponentImpl.getComponent(SettingsActivitySubcomponentImpl.this), SettingsActivitySubcomponentImpl.getSelf(SettingsActivitySubcomponentImpl.this));
        }
      };
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<SettingsActivityModule_AboutFragmentFragmentInjector$navi_gasgasRelease.AboutFragmentSubcomponent.Factory>() {
        @Override
        public SettingsActivityModule_AboutFragmentFragmentInjector$navi_gasgasRelease.AboutFragmentSubcomponent.Factory get() {
          return new DaggerNaviComponent.AboutFragmentSubcomponentFactory(SettingsActivitySubcomponentImpl.getComponent(SettingsActivitySubcomponentImpl.this), SettingsActivitySubcomponentImpl.getSelf(SettingsActivitySubcomponentImpl.this));
        }
      };
      this.appInfoSettingsFragmentSubcomponentFactoryProvider = new Provider<SettingsActivityModule_AppInfoSettingsFragmentInjector$navi_gasgasRelease.AppInfoSettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsActivityModule_AppInfoSettingsFragmentInjector$navi_gasgasRelease.AppInfoSettingsFragmentSubcomponent.Factory get() {
          return new DaggerNaviComponent.AppInfoSettingsFragmentSubcomponentFactory(SettingsActivitySubcomponentImpl.getComponent(SettingsActivitySubcomponentImpl.this), SettingsActivitySubcomponentImpl.getSelf(SettingsActivitySubcomponentImpl.this));
        }
      };
      this.languagesFragmentSubcomponentFactoryProvider = new Provider<SettingsActivityModule_LanguagesFragmentInjector$navi_gasgasRelease.LanguagesFragmentSubcomponent.Factory>() {
        @Override
        public SettingsActivityModule_LanguagesFragmentInjector$navi_gasgasRelease.LanguagesFragmentSubcomponent.Factory get() {
          return new LanguagesFragmentSubcomponentFactory(SettingsActivitySubcomponentImpl.getComponent(SettingsActivitySubcomponentImpl.this), SettingsActivitySubcomponentImpl.getSelf(SettingsActivitySubcomponentImpl.this));
        }
      };
      this.placesOnRouteSettingsFragmentSubcomponentFactoryProvider = new Provider<SettingsActivityModule_PlacesOnRouteSettingsFragment$navi_gasgasRelease.PlacesOnRouteSettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsActivityModule_PlacesOnRouteSettingsFragment$navi_gasgasRelease.PlacesOnRouteSettingsFragmentSubcomponent.Factory get() {
          return new PlacesOnRouteSettingsFragmentSubcomponentFactory(SettingsActivitySubcomponentImpl.getComponent(SettingsActivitySubcomponentImpl.this), SettingsActivitySubcomponentImpl.getSelf(SettingsActivitySubcomponentImpl.this));
        }
      };
      this.porCategorySettingsFragmentSubcomponentFactoryProvider = new Provider<SettingsActivityModule_PorCategorySettingsFragment$navi_gasgasRelease.PorCategorySettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsActivityModule_PorCategorySettingsFragment$navi_gasgasRelease.PorCategorySettingsFragmentSubcomponent.Factory get() {
          return new PorCategorySettingsFragmentSubcomponentFactory(SettingsActivitySubcomponentImpl.getComponent(SettingsActivitySubcomponentImpl.this), SettingsActivitySubcomponentImpl.getSelf(SettingsActivitySubcomponentImpl.this));
        }
      };
      this.notificationsSettingsFragmentSubcomponentFactoryProvider = new Provider<SettingsActivityModule_NotificationsSettingsFragmentInjector$navi_gasgasRelease.NotificationsSettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsActivityModule_NotificationsSettingsFragmentInjector$navi_gasgasRelease.NotificationsSettingsFragmentSubcomponent.Factory get() {
          return new NotificationsSettingsFragmentSubcomponentFactory(SettingsActivitySubcomponentImpl.getComponent(SettingsActivitySubcomponentImpl.this), SettingsActivitySubcomponentImpl.getSelf(SettingsActivitySubcomponentImpl.this));
        }
      };
      // The BackPressedManagerImpl provider is stored in the field inside the argument list and is
      // not wrapped in DoubleCheck, so every get() on it builds a new instance. The bound
      // BackPressedManager is wrapped, so the module method runs once and this subcomponent hands
      // out one manager for its activity.
      this.bindBackPressedManagerProvider = DoubleCheck.provider(BackPressedManagerModule_ProvideBackPressedManagerFactory.create(backPressedManagerModule,
          this.backPressedManagerImplProvider = BackPressedManagerImpl_Factory.create(DaggerNaviComponent.AppComponentImpl.getDrawerModelProvider(appComponent))));
      this.bindLanguageManagerProvider = DoubleCheck.provider(ThemeManagersModule_ProvideLanguageManagerFactory.create(themeManagersModule,
          this.appCompatActivityProvider = DoubleCheck.provider(ActivityContextModule_AppCompatActivityFactory.create(this.settingsActivityProvider = InstanceFactory.create(arg))),
          DaggerNaviComponent.AppComponentImpl.getSettingsManagerProvider(appComponent)));
      this.bindThemeManagerProvider = DoubleCheck.provider(ThemeManagersModule_ProvideThemeManagerFactory.create(themeManagersModule, appCompatActivityProvider, DaggerNaviComponent.AppComponentImpl.getSettingsManagerProvider(appComponent),
          DaggerNaviComponent.AppComponentImpl.getAutoTimeNightModeStrategyProvider(appComponent)));
      // The raw cast drops the SettingsActivity type argument so the instance provider fits the
      // factory's parameter. Type checking for that value happens only at run time.
      this.provideDisplayInfoManager$navi_gasgasReleaseProvider = DoubleCheck.provider(DisplayInfoManagerModule_ProvideDisplayInfoManager$navi_gasgasReleaseFactory.create(displayInfoManagerModule,
          (Provider) settingsActivityProvider));
      // The three view-model providers below are unscoped, so each get() builds a new ViewModel.
      // Only the ViewModelFactory that wraps the map is cached, once per activity subcomponent.
      this.aboutFragmentViewModelProvider = AboutFragmentViewModel_Factory.create(DaggerNaviComponent.AppComponentImpl.getInfoManagerProvider(appComponent), provideDisplayInfoManager$navi_gasgasReleaseProvider, DaggerNaviComponent.AppComponentImpl.getResourcesManagerProvider(appComponent), DaggerNaviComponent.AppComponentImpl.getClipboardManagerProvider(appComponent), AboutAdapter_Factory.create());
      this.languagesFragmentViewModelProvider = LanguagesFragmentViewModel_Factory.create(DaggerNaviComponent.AppComponentImpl.getSettingsManagerProvider(appComponent));
      this.placesOnRouteSettingsFragmentViewModelProvider = PlacesOnRouteSettingsFragmentViewModel_Factory.create(DaggerNaviComponent.AppComponentImpl.getPlacesOnRouteNotificationManagerProvider(appComponent));
      // The builder size of 3 matches the three put() calls. A new ViewModel here needs both its
      // own put() and a larger size. PorCategorySettingsFragmentViewModel is absent on purpose:
      // that fragment gets its factory from its own subcomponent.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(3)
          .put(AboutFragmentViewModel.class, aboutFragmentViewModelProvider).put(LanguagesFragmentViewModel.class, languagesFragmentViewModelProvider)
          .put(PlacesOnRouteSettingsFragmentViewModel.class, placesOnRouteSettingsFragmentViewModelProvider).build()));
    }

    @CanIgnoreReturnValue
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // The Android injector is set first, so the activity can already dispatch injection to the
      // fragments above.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The DoubleCheck-backed providers return the same instance on every get() for this
      // subcomponent. A second inject() on the same subcomponent therefore reuses the managers
      // created the first time.
      BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, bindBackPressedManagerProvider.get());
      BrilabexCommonActivity_MembersInjector.injectAppInitManager(instance, (AppInitManager) DaggerNaviComponent.AppComponentImpl.getAppInitManagerProvider(appComponent).get());
      BrilabexCommonActivity_MembersInjector.injectLanguageManager(instance, bindLanguageManagerProvider.get());
      BrilabexCommonActivity_MembersInjector.injectLogger(instance, DaggerNaviComponent.AppComponentImpl.getBrilabexLogger(appComponent));
      // This theme manager was built from appCompatActivityProvider, which wraps the same activity
      // instance being injected here.
      SettingsActivity_MembersInjector.injectThemeManager(instance, bindThemeManagerProvider.get());
      return instance;
    }

    /**
     * Static accessor used by the anonymous providers in initialize to pass the shared app
     * component to each fragment factory.
     */
    static DaggerNaviComponent.AppComponentImpl getComponent(SettingsActivitySubcomponentImpl subcomponent) {
      return subcomponent.appComponent;
    }

    /**
     * Returns the same object as this. It is passed to fragment factories so their subcomponents
     * resolve activity-scoped bindings from it.
     */
    static SettingsActivitySubcomponentImpl getSelf(SettingsActivitySubcomponentImpl subcomponent) {
      return subcomponent.settingsActivitySubcomponentImpl;
    }

    // Returns the provider of the shared ViewModelFactory, not the factory itself.
    static Provider getViewModelFactory(SettingsActivitySubcomponentImpl subcomponent) {
      return subcomponent.viewModelFactoryProvider;
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new DispatchingAndroidInjector is built on each call. The empty second map means no
      // string-keyed injector factories are registered.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The expected size of 18 equals the entries below: 9 activity factories from the app
     * component and 9 fragment factories from this subcomponent. ImmutableMap.Builder.build()
     * throws on a duplicate key, so each class may appear only once.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.builderWithExpectedSize(18).put(SplashScreenActivity.class, DaggerNaviComponent.AppComponentImpl.getSplashScreenActivitySubcomponentFactoryProvider(appComponent))
          .put(MapActivity.class, DaggerNaviComponent.AppComponentImpl.getMapActivitySubcomponentFactoryProvider(appComponent)).put(ManageMapsActivity.class, DaggerNaviComponent.AppComponentImpl.getManageMapsActivitySubcomponentFactoryProvider(appComponent))
          .put(SettingsActivity.class, DaggerNaviComponent.AppComponentImpl.getSettingsActivitySubcomponentFactoryProvider(appComponent)).put(VoiceLanguagesActivity.class, DaggerNaviComponent.AppComponentImpl.getVoiceLanguagesActivitySubcomponentFactoryProvider(appComponent))
          .put(VoicesManagementActivity.class, DaggerNaviComponent.AppComponentImpl.getVoicesManagementActivitySubcomponentFactoryProvider(appComponent)).put(MultidayPlannerActivity.class, DaggerNaviComponent.AppComponentImpl.getMultidayPlannerActivitySubcomponentFactoryProvider(appComponent))
          .put(MultidayListActivity.class, DaggerNaviComponent.AppComponentImpl.getMultidayListActivitySubcomponentFactoryProvider(appComponent)).put(TrackListActivity.class, DaggerNaviComponent.AppComponentImpl.getTrackListActivitySubcomponentFactoryProvider(appComponent))
          .put(RouteAndNavigationSettingsFragment.class, routeAndNavigationSettingsFragmentSubcomponentFactoryProvider).put(LanguageAndVoiceSettingsFragment.class, languageAndVoiceSettingsFragmentSubcomponentFactoryProvider)
          .put(RootSettingsFragment.class, rootSettingsFragmentSubcomponentFactoryProvider).put(AboutFragment.class, aboutFragmentSubcomponentFactoryProvider)
          .put(AppInfoSettingsFragment.class, appInfoSettingsFragmentSubcomponentFactoryProvider).put(LanguagesFragment.class, languagesFragmentSubcomponentFactoryProvider)
          .put(PlacesOnRouteSettingsFragment.class, placesOnRouteSettingsFragmentSubcomponentFactoryProvider).put(PorCategorySettingsFragment.class, porCategorySettingsFragmentSubcomponentFactoryProvider)
          .put(NotificationsSettingsFragment.class, notificationsSettingsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Entry point used by the Android injector. The injected instance that injectSettingsActivity
     * returns is discarded.
     */
    @Override
    public void inject(SettingsActivity arg) {
      injectSettingsActivity(arg);
    }
  }

  /**
   * Subcomponent for a NotificationsSettingsFragment. Its only dependency is the LicenseManager
   * taken from the app component.
   */
  private static final class NotificationsSettingsFragmentSubcomponentImpl implements SettingsActivityModule_NotificationsSettingsFragmentInjector$navi_gasgasRelease.NotificationsSettingsFragmentSubcomponent {
    private final NotificationsSettingsFragmentSubcomponentImpl notificationsSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponent;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private NotificationsSettingsFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, NotificationsSettingsFragment arg) {
      this.appComponent = appComponent;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @CanIgnoreReturnValue
    private NotificationsSettingsFragment injectNotificationsSettingsFragment(NotificationsSettingsFragment instance) {
      NotificationsSettingsFragment_MembersInjector.injectLicenseManager(instance, (LicenseManager) AppComponentImpl.getLicenseManagerProvider(appComponent).get());
      return instance;
    }

    @Override
    public void inject(NotificationsSettingsFragment arg) {
      injectNotificationsSettingsFragment(arg);
    }
  }

  /**
   * Subcomponent for a PorCategorySettingsFragment. Unlike the other settings fragments, it
   * injects its own PorCategorySettingsFragmentViewModel.Factory instead of the activity's shared
   * ViewModelFactory.
   */
  private static final class PorCategorySettingsFragmentSubcomponentImpl implements SettingsActivityModule_PorCategorySettingsFragment$navi_gasgasRelease.PorCategorySettingsFragmentSubcomponent {
    private PorCategorySettingsFragmentViewModel_Factory porCategorySettingsFragmentViewModelFactory;

    private Provider<PorCategorySettingsFragmentViewModel.Factory> factoryProvider;

    private final PorCategorySettingsFragmentSubcomponentImpl porCategorySettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponent;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private PorCategorySettingsFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, PorCategorySettingsFragment arg) {
      this.appComponent = appComponent;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
      initialize(arg);
    }

    private void initialize(PorCategorySettingsFragment arg) {
      // The inner factory is kept in a field while the outer Impl wraps it into the Factory type
      // the fragment expects. Both are created once per fragment subcomponent.
      this.factoryProvider = PorCategorySettingsFragmentViewModel_Factory_Impl.create(this.porCategorySettingsFragmentViewModelFactory = PorCategorySettingsFragmentViewModel_Factory.create(AppComponentImpl.getSettingsManagerProvider(appComponent)));
    }

    @CanIgnoreReturnValue
    private PorCategorySettingsFragment injectPorCategorySettingsFragment(PorCategorySettingsFragment instance) {
      // A new comparator is created on every injection and is never shared between fragments.
      PorCategorySettingsFragment_MembersInjector.injectLocalizedPreferenceComparator(instance,
          new LocalizedPreferenceComparator());
      // factoryProvider is set in initialize, which the constructor calls before any inject() can
      // run.
      PorCategorySettingsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PorCategorySettingsFragment arg) {
      injectPorCategorySettingsFragment(arg);
    }
  }

  /**
   * Subcomponent for a PlacesOnRouteSettingsFragment. It shares the activity's ViewModelFactory,
   * so PlacesOnRouteSettingsFragmentViewModel must stay registered in the activity's view-model
   * map.
   */
  private static final class PlacesOnRouteSettingsFragmentSubcomponentImpl implements SettingsActivityModule_PlacesOnRouteSettingsFragment$navi_gasgasRelease.PlacesOnRouteSettingsFragmentSubcomponent {
    private final PlacesOnRouteSettingsFragmentSubcomponentImpl placesOnRouteSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponent;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private PlacesOnRouteSettingsFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, PlacesOnRouteSettingsFragment arg) {
      this.appComponent = appComponent;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @CanIgnoreReturnValue
    private PlacesOnRouteSettingsFragment injectPlacesOnRouteSettingsFragment(PlacesOnRouteSettingsFragment instance) {
      PlacesOnRouteSettingsFragment_MembersInjector.injectLocalizedPreferenceComparator(instance,
          new LocalizedPreferenceComparator());
      // getViewModelFactory returns a provider of the cached factory, so every fragment of the
      // same activity receives the same ViewModelFactory instance.
      PlacesOnRouteSettingsFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) SettingsActivitySubcomponentImpl.getViewModelFactory(settingsActivitySubcomponentImpl).get());
      return instance;
    }

    @Override
    public void inject(PlacesOnRouteSettingsFragment arg) {
      injectPlacesOnRouteSettingsFragment(arg);
    }
  }

  /**
   * Subcomponent for a LanguagesFragment. Its only dependency is the activity-wide
   * ViewModelFactory.
   */
  private static final class LanguagesFragmentSubcomponentImpl implements SettingsActivityModule_LanguagesFragmentInjector$navi_gasgasRelease.LanguagesFragmentSubcomponent {
    private final LanguagesFragmentSubcomponentImpl languagesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponent;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private LanguagesFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, LanguagesFragment arg) {
      this.appComponent = appComponent;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @CanIgnoreReturnValue
    private LanguagesFragment injectLanguagesFragment(LanguagesFragment instance) {
      LanguagesFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) SettingsActivitySubcomponentImpl.getViewModelFactory(settingsActivitySubcomponentImpl).get());
      return instance;
    }

    @Override
    public void inject(LanguagesFragment arg) {
      injectLanguagesFragment(arg);
    }
  }

  /**
   * Subcomponent for an AppInfoSettingsFragment. Its only dependency is the activity-wide
   * ViewModelFactory.
   */
  private static final class AppInfoSettingsFragmentSubcomponentImpl implements SettingsActivityModule_AppInfoSettingsFragmentInjector$navi_gasgasRelease.AppInfoSettingsFragmentSubcomponent {
    private final AppInfoSettingsFragmentSubcomponentImpl appInfoSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponent;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private AppInfoSettingsFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, AppInfoSettingsFragment arg) {
      this.appComponent = appComponent;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @CanIgnoreReturnValue
    private AppInfoSettingsFragment injectAppInfoSettingsFragment(AppInfoSettingsFragment instance) {
      AppInfoSettingsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) SettingsActivitySubcomponentImpl.getViewModelFactory(settingsActivitySubcomponentImpl).get());
      return instance;
    }

    @Override
    public void inject(AppInfoSettingsFragment arg) {
      injectAppInfoSettingsFragment(arg);
    }
  }

  /**
   * Subcomponent for an AboutFragment. AboutFragmentViewModel resolves through the activity-wide
   * ViewModelFactory, whose map entry was built with the activity's DisplayInfoManager.
   */
  private static final class AboutFragmentSubcomponentImpl implements SettingsActivityModule_AboutFragmentFragmentInjector$navi_gasgasRelease.AboutFragmentSubcomponent {
    private final AboutFragmentSubcomponentImpl aboutFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponent;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private AboutFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, AboutFragment arg) {
      this.appComponent = appComponent;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @CanIgnoreReturnValue
    private AboutFragment injectAboutFragment(AboutFragment instance) {
      AboutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) SettingsActivitySubcomponentImpl.getViewModelFactory(settingsActivitySubcomponentImpl).get());
      return instance;
    }

    @Override
    public void inject(AboutFragment arg) {
      injectAboutFragment(arg);
    }
  }

  /**
   * Subcomponent for a RootSettingsFragment. The settings and voice managers come from the app
   * component, while the ViewModelFactory comes from the enclosing activity subcomponent.
   */
  private static final class RootSettingsFragmentSubcomponentImpl implements SettingsActivityModule_RootSettingsFragmentInjector$navi_gasgasRelease.RootSettingsFragmentSubcomponent {
    private final RootSettingsFragmentSubcomponentImpl rootSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponent;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private RootSettingsFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, RootSettingsFragment arg) {
      this.appComponent = appComponent;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @CanIgnoreReturnValue
    private RootSettingsFragment injectRootSettingsFragment(RootSettingsFragment instance) {
      RootSettingsFragment_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getSettingsManagerProvider(appComponent).get());
      RootSettingsFragment_MembersInjector.injectVoiceManager(instance, (VoiceManager) AppComponentImpl.getVoiceManagerProvider(appComponent).get());
      RootSettingsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) SettingsActivitySubcomponentImpl.getViewModelFactory(settingsActivitySubcomponentImpl).get());
      return instance;
    }

    @Override
    public void inject(RootSettingsFragment arg) {
      injectRootSettingsFragment(arg);
    }
  }
}
