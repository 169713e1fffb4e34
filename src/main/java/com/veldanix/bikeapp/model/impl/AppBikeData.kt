/*
 * Adapts a resolver BikeModel to the app's BikeData interface, reading each value from the wrapped
 * model on every call instead of caching it. Most capability flags come straight from a plugin's
 * available field, while the navigation variants and the Nand flag add string tests.
 */
package com.veldanix.bikeapp.model.impl

import com.veldanix.bikeapp.model.BikeData
import com.veldanix.mob.resolver.datamodel.BikeModel

class AppBikeData(val bikeModel: BikeModel) : BikeData {
     override fun getArticleId(): String = bikeModel.articleId

    override fun getArticleDescription(): String? = bikeModel.articleDescription

    override fun getArticleEdition(): String? = bikeModel.articleEdition

     override fun getBrand(): String = bikeModel.brand

     override fun getColour(): String? = bikeModel.colour

     /**
      * Unlike getThumbnailHref, this uses no safe calls, so the front-view image is treated as
      * always present.
      */
     override fun getFrontImageHref(): String = bikeModel.images.frontView.href

     override fun getModelYear(): Int? = bikeModel.modelYear

     override fun getSegment(): String? = bikeModel.segment

     override fun getSpec(): String? = bikeModel.spec

     override fun getSupportsBaseService(): Boolean = bikeModel.plugins.baseService.available

     override fun getSupportsCcuTbtService(): Boolean = bikeModel.plugins.ccuTbtService.available

     /**
      * ETBT and TBT both require navigation to be available and differ only by an exact,
      * case-sensitive match on nav, so any other value makes both false.
      */
     override fun getSupportsEtbt(): Boolean = bikeModel.plugins.navigation.available && bikeModel.plugins.navigation.nav == "ETBT"

     override fun getSupportsLegacyTbtService(): Boolean = bikeModel.plugins.legacyTbtService.available

     override fun getSupportsLoggingService(): Boolean = bikeModel.plugins.trackLogging.available

     /**
      * True only when the device name is the literal text "null", not a null reference.
      */
     override fun getSupportsNand(): Boolean = bikeModel.plugins.wifiConfigService.bluetoothDeviceName == "null"

     override fun getSupportsNavigation(): Boolean = bikeModel.plugins.navigation.available

     override fun getSupportsOnlineManual(): Boolean = bikeModel.plugins.onlineManualService.available

     override fun getSupportsSuspensionRecommendation(): Boolean = bikeModel.plugins.suspensionRecommendation.available

     override fun getSupportsTbt(): Boolean = bikeModel.plugins.navigation.available && bikeModel.plugins.navigation.nav == "TBT"

     override fun getSupportsUserSettingsService(): Boolean = bikeModel.plugins.userSettings.available

     override fun getSupportsWifiConfigService(): Boolean = bikeModel.plugins.wifiConfigService.available

    override fun getThumbnailHref(): String? = bikeModel.thumbnails?.frontView?.href
}
