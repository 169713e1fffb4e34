/*
 * Dagger factory that builds a ZoomControlsViewModel from a camera manager and a license manager.
 * Each get() call asks both providers for an instance and hands them to newInstance. Whether the
 * instances are shared therefore depends on the providers' scope, not on this class.
 */
package com.brilabex.navi.zoomcontrols.viewmodel;

import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managers.camera.CameraManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ZoomControlsViewModel_Factory implements Factory<ZoomControlsViewModel> {

    private final Provider<CameraManager> cameraManagerProvider;
    private final Provider<LicenseManager> licenseManagerProvider;

    public ZoomControlsViewModel_Factory(Provider<CameraManager> cameraManagerProvider,
            Provider<LicenseManager> licenseManagerProvider) {
        this.cameraManagerProvider = cameraManagerProvider;
        this.licenseManagerProvider = licenseManagerProvider;
    }

    @Override
    public ZoomControlsViewModel get() {
        // The camera manager is fetched before the license manager, and each call constructs a new
        // view model.
        return newInstance(cameraManagerProvider.get(), licenseManagerProvider.get());
    }

    public static ZoomControlsViewModel_Factory create(Provider<CameraManager> cameraManagerProvider,
            Provider<LicenseManager> licenseManagerProvider) {
        return new ZoomControlsViewModel_Factory(cameraManagerProvider, licenseManagerProvider);
    }

    /**
     * Static path used by get(), and usable directly when both dependencies are already at hand.
     */
    public static ZoomControlsViewModel newInstance(CameraManager cameraManager, LicenseManager licenseManager) {
        return new ZoomControlsViewModel(cameraManager, licenseManager);
    }
}
