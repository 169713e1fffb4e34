/*
 * Creates ContactsManagerImpl objects for injection from five providers: permissions checker,
 * content resolver, search manager, position manager and resources manager. The constructor or
 * create stores the providers without calling them. Each get() asks every provider for a value in
 * that fixed order and passes the results to newInstance, which calls the ContactsManagerImpl
 * constructor directly. The factory keeps no built instance, so this code does not enforce the
 * singleton scope recorded in the annotation, and repeated get() calls build new managers.
 */
package com.brilabex.navi.managers.contacts;

import android.content.ContentResolver;

import com.brilabex.navi.managers.permissions.PermissionsChecker;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.search.NaviSearchManager;
import com.brilabex.sdk.rx.position.RxPositionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactsManagerImpl_Factory implements Factory<ContactsManagerImpl> {
  // Providers are held instead of their values, so nothing is resolved until get() runs.
  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<NaviSearchManager> naviSearchManagerProvider;

  private final Provider<RxPositionManager> rxPositionManagerProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  public ContactsManagerImpl_Factory(Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<NaviSearchManager> naviSearchManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.naviSearchManagerProvider = naviSearchManagerProvider;
    this.rxPositionManagerProvider = rxPositionManagerProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public ContactsManagerImpl get() {
    // Providers are called left to right, permissions checker first and resources manager last,
    // once per get() call.
    return newInstance(permissionsCheckerProvider.get(), contentResolverProvider.get(), naviSearchManagerProvider.get(), rxPositionManagerProvider.get(), resourcesManagerProvider.get());
  }

  public static ContactsManagerImpl_Factory create(
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<NaviSearchManager> naviSearchManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new ContactsManagerImpl_Factory(permissionsCheckerProvider, contentResolverProvider, naviSearchManagerProvider, rxPositionManagerProvider, resourcesManagerProvider);
  }

  // Takes dependencies that are already resolved, so a caller holding them can build a manager
  // without any providers. No null checks are made here.
  public static ContactsManagerImpl newInstance(PermissionsChecker permissionsChecker,
      ContentResolver contentResolver, NaviSearchManager naviSearchManager,
      RxPositionManager rxPositionManager, ResourcesManager resourcesManager) {
    return new ContactsManagerImpl(permissionsChecker, contentResolver, naviSearchManager, rxPositionManager, resourcesManager);
  }
}
