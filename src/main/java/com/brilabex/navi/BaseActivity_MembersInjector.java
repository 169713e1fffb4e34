/*
 * Dagger member injector for BaseActivity. It keeps one Provider per dependency, given through the
 * constructor or create, and on each injectMembers call fills the activity's fields. Fields
 * belonging to the DaggerAppCompatActivity and BrilabexCommonActivity types are set first through
 * their own injectors, then BaseActivity's four fields through the static inject methods below.
 * Two dependencies are stored as Lazy wrappers and are built only on first use; the rest are
 * fetched from their providers during injection.
 */
package com.brilabex.navi;

import com.brilabex.navi.interaction.UserInteractionController;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.init.AppInitManager;
import com.brilabex.navi.managers.language.LanguageManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // Providers are kept rather than objects so that each injectMembers call asks them afresh.
  // Whether that yields a new or a shared object depends on how each binding is scoped in the
  // graph.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<AppInitManager> appInitManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  // Supplies the value that is injected through
  // BrilabexCommonActivity_MembersInjector.injectLogger, not through a method of this class.
  private final Provider<BrilabexLogger> loggerProvider;

  private final Provider<UserInteractionController> userInteractionControllerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  // Stores the providers without calling them, so building the injector creates none of the
  // dependencies. No argument is checked for null here; a null provider fails only when
  // injectMembers uses it.
  public BaseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<AppInitManager> appInitManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<BrilabexLogger> loggerProvider,
      Provider<UserInteractionController> userInteractionControllerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.appInitManagerProvider = appInitManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.loggerProvider = loggerProvider;
    this.userInteractionControllerProvider = userInteractionControllerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Injection runs from the topmost type down: first the androidInjector field handled by
    // DaggerAppCompatActivity_MembersInjector, then the four BrilabexCommonActivity fields, then
    // BaseActivity's own.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectAppInitManager(instance, appInitManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectLanguageManager(instance, languageManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectUserInteractionController(instance, userInteractionControllerProvider.get());
    // DoubleCheck.lazy wraps the provider so that no PermissionsManager is built now. The first
    // Lazy.get() calls the provider, and later calls return that same object.
    injectPermissionsManager(instance, DoubleCheck.lazy(permissionsManagerProvider));
    injectLocationManager(instance, DoubleCheck.lazy(locationManagerProvider));
    // Unlike the two Lazy fields, ConnectivityManager is obtained immediately, so any cost of
    // creating it falls inside injectMembers.
    injectConnectivityManager(instance, connectivityManagerProvider.get());
  }

  // Has the same effect as calling the constructor directly, but returns the instance typed as
  // MembersInjector.
  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<AppInitManager> appInitManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<BrilabexLogger> loggerProvider,
      Provider<UserInteractionController> userInteractionControllerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, backPressedManagerProvider, appInitManagerProvider, languageManagerProvider, loggerProvider, userInteractionControllerProvider, permissionsManagerProvider, locationManagerProvider, connectivityManagerProvider);
  }

  // Each static inject method assigns the field directly, so the target field in BaseActivity
  // cannot be private. The annotation names the field being set, and being public static, these
  // methods can be called by other injectors too.
  @InjectedFieldSignature("com.brilabex.navi.BaseActivity.userInteractionController")
  public static void injectUserInteractionController(BaseActivity instance,
      UserInteractionController userInteractionController) {
    instance.userInteractionController = userInteractionController;
  }

  // Stores the Lazy itself, not a PermissionsManager, so the activity must call get() on it to
  // obtain the object.
  @InjectedFieldSignature("com.brilabex.navi.BaseActivity.permissionsManager")
  public static void injectPermissionsManager(BaseActivity instance,
      Lazy<PermissionsManager> permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  // As with permissionsManager, the field holds a Lazy, and the LocationManager is built on the
  // first get().
  @InjectedFieldSignature("com.brilabex.navi.BaseActivity.locationManager")
  public static void injectLocationManager(BaseActivity instance,
      Lazy<LocationManager> locationManager) {
    instance.locationManager = locationManager;
  }

  // No null check is made, so whatever the provider returned, null included, is stored as is.
  @InjectedFieldSignature("com.brilabex.navi.BaseActivity.connectivityManager")
  public static void injectConnectivityManager(BaseActivity instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }
}
