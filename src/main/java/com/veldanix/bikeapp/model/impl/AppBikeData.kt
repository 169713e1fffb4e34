package com.veldanix.bikeapp.model.impl

import com.veldanix.bikeapp.model.BikeData
import com.veldanix.mob.resolver.datamodel.BikeModel

/**
 * Each property reads bikeModel on every access, so nothing is cached here.
 */
class AppBikeData(val bikeModel: BikeModel) : BikeData {
     override val articleId: String
     get() = bikeModel.articleId

    override val articleDescription: String?
        get() = bikeModel.articleDescription

    override val articleEdition: String?
         get() = bikeModel.articleEdition

     override val brand: String
         get() = bikeModel.brand

     override val colour: String?
         get() = bikeModel.colour

     override val frontImageHref: String
         get() = bikeModel.images.frontView.href

     override val modelYear: Int?
         get() = bikeModel.modelYear

     override val segment: String?
         get() = bikeModel.segment

     override val spec: String?
         get() = bikeModel.spec

     override val supportsBaseService: Boolean
         get() = bikeModel.plugins.baseService.available

     override val supportsCcuTbtService: Boolean
         get() = bikeModel.plugins.ccuTbtService.available

     /**
      * ETBT and TBT cannot both be true: each needs navigation available and they differ only in
      * the nav value.
      */
     override val supportsEtbt: Boolean
         get() = bikeModel.plugins.navigation.available && bikeModel.plugins.navigation.nav == "ETBT"

     override val supportsLegacyTbtService: Boolean
         get() = bikeModel.plugins.legacyTbtService.available

     override val supportsLoggingService: Boolean
         get() = bikeModel.plugins.trackLogging.available

     /**
      * Compares with the text "null", not a null reference. A null name yields false.
      */
     override val supportsNand: Boolean
         get() = bikeModel.plugins.wifiConfigService.bluetoothDeviceName == "null"

     override val supportsNavigation: Boolean
         get() = bikeModel.plugins.navigation.available

     override val supportsOnlineManual: Boolean
         get() = bikeModel.plugins.onlineManualService.available

     override val supportsSuspensionRecommendation: Boolean
         get() = bikeModel.plugins.suspensionRecommendation.available

     override val supportsTbt: Boolean
         get() = bikeModel.plugins.navigation.available && bikeModel.plugins.navigation.nav == "TBT"

     override val supportsUserSettingsService: Boolean
         get() = bikeModel.plugins.userSettings.available

     override val supportsWifiConfigService: Boolean
         get() = bikeModel.plugins.wifiConfigService.available

    /**
     * Unlike frontImageHref, thumbnails and frontView may be absent here, giving null.
     */
    override val thumbnailHref: String?
        get() = bikeModel.thumbnails?.frontView?.href
}
