/*
 * Sets the injectable fields of an already existing MultidayPlannerActivity instead of
 * constructing one. Seven providers are kept, one per field, and injectMembers asks each for a
 * value and writes it through a static setter. One setter belongs to DaggerAppCompatActivity's
 * injector and four to BrilabexCommonActivity's. The last two, for the persistence and favorites
 * managers, are defined at the end of this class. These setters take the instance as an argument
 * and need no injector object, which is also how the supertype fields are set here.
 */
package com.brilabex.navi.multiday;

import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.init.AppInitManager;
import com.brilabex.navi.managers.language.LanguageManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PersistenceManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MultidayPlannerActivity_MembersInjector implements MembersInjector<MultidayPlannerActivity> {
  /**
   * Providers are kept instead of resolved values. Nothing is fetched when the injector is built,
   * and each injection gets whatever the provider returns at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<AppInitManager> appInitManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  public MultidayPlannerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<AppInitManager> appInitManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<BrilabexLogger> loggerProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.appInitManagerProvider = appInitManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.loggerProvider = loggerProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  /**
   * Each provider is called exactly once per injectMembers call, so with an unscoped binding every
   * injected activity receives its own new object.
   */
  @Override
  public void injectMembers(MultidayPlannerActivity instance) {
    // Supertype members are set first, DaggerAppCompatActivity then BrilabexCommonActivity, and the
    // activity's own fields last, following Dagger's supertype-before-subtype order.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectAppInitManager(instance, appInitManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectLanguageManager(instance, languageManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The activity's own fields are written through this class's setters rather than a supertype
    // injector, since they are declared on MultidayPlannerActivity itself.
    injectPersistenceManager(instance, persistenceManagerProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
  }

  /**
   * Only wraps the seven providers, and none of them is called until injectMembers runs.
   */
  public static MembersInjector<MultidayPlannerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<AppInitManager> appInitManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<BrilabexLogger> loggerProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    return new MultidayPlannerActivity_MembersInjector(androidInjectorProvider, backPressedManagerProvider, appInitManagerProvider, languageManagerProvider, loggerProvider, persistenceManagerProvider, favoritesManagerProvider);
  }

  /**
   * The InjectedFieldSignature names the field this setter writes. The setter assigns the field
   * directly from another class, so favoritesManager cannot be private on the activity.
   */
  @InjectedFieldSignature("com.brilabex.navi.multiday.MultidayPlannerActivity.favoritesManager")
  public static void injectFavoritesManager(MultidayPlannerActivity instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  /**
   * No null check is made, so whatever the provider returns, including null, is stored as is.
   */
  @InjectedFieldSignature("com.brilabex.navi.multiday.MultidayPlannerActivity.persistenceManager")
  public static void injectPersistenceManager(MultidayPlannerActivity instance,
      PersistenceManager persistenceManager) {
    instance.persistenceManager = persistenceManager;
  }
}
