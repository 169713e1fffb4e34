/*
 * Dagger module that builds a CameraManagerImpl from the injected camera data model and license
 * manager.
 */
package com.brilabex.navi.managers.camera.di

import com.brilabex.navi.di.utils.ActivityScope
import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.camera.CameraManagerImpl
import com.brilabex.navi.map.CameraDataModel

import dagger.Module
import dagger.Provides

@Module
class CameraManagerModule {

    @ActivityScope
    @Provides
    fun provideCameraManager(cameraModel: CameraDataModel, licenseManager: LicenseManager): CameraManager {
        return CameraManagerImpl(cameraModel, licenseManager)
    }
}
