/*
 * Dagger member injector that fills every injectable field of a BaseMapActivity, including the
 * fields declared on its superclasses, from seventeen Providers captured at construction. The
 * constructor or create only stores the providers; injectMembers then asks each one for a value
 * and hands it to a per-field static setter. Inherited fields are written through the
 * superclasses' own injectors, and the fields declared on BaseMapActivity go through the static
 * methods defined here. Three dependencies, PermissionsManager, LocationManager and
 * RenderingManager, are passed as Lazy wrappers instead of being resolved during injection.
 */
package com.brilabex.navi.map;

import com.brilabex.navi.BaseActivity_MembersInjector;
import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.interaction.UserInteractionController;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.init.AppInitManager;
import com.brilabex.navi.managers.language.LanguageManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.modal.viewmodel.ModalDialogViewModel;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.PersistenceManager;
import com.brilabex.navi.managers.rendering.RenderingManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.navi.managers.theme.MapThemeManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * An empty QualifierMetadata means none of the bindings injected here carries a qualifier, so each
 * dependency is looked up by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseMapActivity_MembersInjector implements MembersInjector<BaseMapActivity> {
  // Its value goes to the field declared on DaggerAppCompatActivity and is written by that class's
  // injector, not by a setter in this class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<AppInitManager> appInitManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  private final Provider<UserInteractionController> userInteractionControllerProvider;

  // Never read with get() in injectMembers; it is only wrapped by DoubleCheck.lazy, so no
  // PermissionsManager is built during injection.
  private final Provider<PermissionsManager> permissionsManagerProvider;

  // Like permissionsManagerProvider, this is only ever wrapped in a Lazy and never read eagerly.
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<MapThemeManager> mapThemeManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ModalDialogViewModel> modalDialogViewModelProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  // Also wrapped in a Lazy, so a RenderingManager is produced only when the activity first calls
  // get() on its renderingManager field.
  private final Provider<RenderingManager> renderingManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  // Only stores the providers and calls none of them, so building the injector creates no
  // dependency; each later injectMembers call asks the providers again, and the component's
  // scoping decides whether that yields shared or new objects.
  public BaseMapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<AppInitManager> appInitManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<BrilabexLogger> loggerProvider,
      Provider<UserInteractionController> userInteractionControllerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<MapThemeManager> mapThemeManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ModalDialogViewModel> modalDialogViewModelProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<RenderingManager> renderingManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.appInitManagerProvider = appInitManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.loggerProvider = loggerProvider;
    this.userInteractionControllerProvider = userInteractionControllerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.mapThemeManagerProvider = mapThemeManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.modalDialogViewModelProvider = modalDialogViewModelProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.renderingManagerProvider = renderingManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  // Takes the same parameters in the same order as the constructor and returns a new injector on
  // every call, with no caching.
  public static MembersInjector<BaseMapActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<AppInitManager> appInitManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<BrilabexLogger> loggerProvider,
      Provider<UserInteractionController> userInteractionControllerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<MapThemeManager> mapThemeManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ModalDialogViewModel> modalDialogViewModelProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<RenderingManager> renderingManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new BaseMapActivity_MembersInjector(androidInjectorProvider, backPressedManagerProvider, appInitManagerProvider, languageManagerProvider, loggerProvider, userInteractionControllerProvider, permissionsManagerProvider, locationManagerProvider, connectivityManagerProvider, mapThemeManagerProvider, viewModelFactoryProvider, modalDialogViewModelProvider, persistenceManagerProvider, featuresManagerProvider, renderingManagerProvider, settingsManagerProvider, resourcesManagerProvider);
  }

  @Override
  public void injectMembers(BaseMapActivity instance) {
    // Fields are filled from the topmost superclass down: first DaggerAppCompatActivity, then
    // BrilabexCommonActivity, then BaseActivity, then BaseMapActivity itself. Each plain get()
    // resolves its dependency immediately, during injection.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectAppInitManager(instance, appInitManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectLanguageManager(instance, languageManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectUserInteractionController(instance, userInteractionControllerProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and hands back
    // that same cached result afterwards, so no PermissionsManager exists until the activity asks
    // for one.
    BaseActivity_MembersInjector.injectPermissionsManager(instance, DoubleCheck.lazy(permissionsManagerProvider));
    // Same Lazy wrapping as the line above: LocationManager is created only when the activity
    // first calls get() on its field.
    BaseActivity_MembersInjector.injectLocationManager(instance, DoubleCheck.lazy(locationManagerProvider));
    // ConnectivityManager is resolved eagerly here, unlike the Lazy-wrapped fields on either side
    // of it.
    BaseActivity_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    // From this point the setters are the static methods of this class, not a superclass
    // injector's.
    injectMapThemeManager(instance, mapThemeManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectModalDialogViewModel(instance, modalDialogViewModelProvider.get());
    injectPersistenceManager(instance, persistenceManagerProvider.get());
    injectFeaturesManager(instance, featuresManagerProvider.get());
    // The field receives the Lazy itself, so RenderingManager creation is pushed past injection to
    // the activity's first get().
    injectRenderingManager(instance, DoubleCheck.lazy(renderingManagerProvider));
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectResourcesManager(instance, resourcesManagerProvider.get());
  }

  // InjectedFieldSignature names the fully qualified field this setter writes; the direct
  // assignment means the field cannot be private in BaseMapActivity.
  @InjectedFieldSignature("com.brilabex.navi.map.BaseMapActivity.featuresManager")
  public static void injectFeaturesManager(BaseMapActivity instance,
      FeaturesManager featuresManager) {
    instance.featuresManager = featuresManager;
  }

  // No null check is made: whatever value is passed, including null, is stored as is.
  @InjectedFieldSignature("com.brilabex.navi.map.BaseMapActivity.mapThemeManager")
  public static void injectMapThemeManager(BaseMapActivity instance,
      MapThemeManager mapThemeManager) {
    instance.mapThemeManager = mapThemeManager;
  }

  // ModalDialogViewModel comes from its own provider, not from the ViewModelFactory injected
  // alongside it.
  @InjectedFieldSignature("com.brilabex.navi.map.BaseMapActivity.modalDialogViewModel")
  public static void injectModalDialogViewModel(BaseMapActivity instance,
      ModalDialogViewModel modalDialogViewModel) {
    instance.modalDialogViewModel = modalDialogViewModel;
  }

  @InjectedFieldSignature("com.brilabex.navi.map.BaseMapActivity.persistenceManager")
  public static void injectPersistenceManager(BaseMapActivity instance,
      PersistenceManager persistenceManager) {
    instance.persistenceManager = persistenceManager;
  }

  // Unlike the other setters here, the parameter and field are Lazy<RenderingManager>; assigning
  // it runs no provider, and when the Lazy came from DoubleCheck.lazy, as in injectMembers,
  // repeated get() calls return the first instance.
  @InjectedFieldSignature("com.brilabex.navi.map.BaseMapActivity.renderingManager")
  public static void injectRenderingManager(BaseMapActivity instance,
      Lazy<RenderingManager> renderingManager) {
    instance.renderingManager = renderingManager;
  }

  @InjectedFieldSignature("com.brilabex.navi.map.BaseMapActivity.resourcesManager")
  public static void injectResourcesManager(BaseMapActivity instance,
      ResourcesManager resourcesManager) {
    instance.resourcesManager = resourcesManager;
  }

  @InjectedFieldSignature("com.brilabex.navi.map.BaseMapActivity.settingsManager")
  public static void injectSettingsManager(BaseMapActivity instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  @InjectedFieldSignature("com.brilabex.navi.map.BaseMapActivity.viewModelFactory")
  public static void injectViewModelFactory(BaseMapActivity instance,
      ViewModelFactory viewModelFactory) {
    // Stores the general factory; the activity builds its view models through it later rather than
    // receiving them at injection.
    instance.viewModelFactory = viewModelFactory;
  }
}
