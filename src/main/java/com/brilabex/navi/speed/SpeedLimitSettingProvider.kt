/*
 * Builds, on first access, the pair of speed-limit sign settings the map uses. One is for world
 * signage drawn from a drawable background, and one is for America drawn from a background with
 * the localized limit caption rendered on it. Resource access goes through a Dagger Lazy that is
 * resolved only when the settings are first built, and the result is cached for the life of the
 * provider. Both entries share one text style carrying the speed limit text color and a condensed
 * sans-serif font.
 */
package com.brilabex.navi.speed

import android.graphics.PointF

import com.brilabex.navi.R
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.utils.bitmapfactory.BitmapWithTextFactory
import com.brilabex.navi.utils.bitmapfactory.DrawableBitmapFactory
import com.brilabex.sdk.map.TrafficSignSettings
import com.brilabex.sdk.map.`object`.DynamicLabelStyle
import com.brilabex.sdk.map.`object`.StyledText

import javax.inject.Inject

class SpeedLimitSettingProvider @Inject constructor(
    lazyResourcesManager: dagger.Lazy<ResourcesManager>
) {

    /**
     * Defers dagger.Lazy.get until speedLimitSettings is first read, so constructing the provider
     * does not create ResourcesManager.
     */
    private val resourcesManager by lazy { lazyResourcesManager.get() }

    val speedLimitSettings by lazy {
        val style = StyledText.MapTextStyle()
        style.textColor = resourcesManager.getColor(R.color.speedLimitTextColor)
        style.fontFamily = "sans-serif-condensed"
        // The middle of the bitmap, as fractions of width and height; the world sign uses it for
        // both of its anchor points.
        val center = PointF(0.5f, 0.5f)

        // The world sign uses one dimension for both width and height, while the US sign has
        // separate width and height and sets its second point at 0.65 of the height. Dp values are
        // converted to pixels once, when this block first runs.
        SpeedLimitSettings(
            TrafficSignSettings(
                TrafficSignSettings.SignType.SpeedLimit,
                TrafficSignSettings.CountrySignage.World,
                DrawableBitmapFactory(
                    R.drawable.speed_limit_sign_eu_bg,
                    R.dimen.mapSpeedLimitDimensionWorld,
                    R.dimen.mapSpeedLimitDimensionWorld
                ),
                center,
                center,
                DynamicLabelStyle(style, resourcesManager.dpToPx(8), resourcesManager.dpToPx(48))
            ),

            TrafficSignSettings(
                TrafficSignSettings.SignType.SpeedLimit,
                TrafficSignSettings.CountrySignage.America,
                BitmapWithTextFactory(
                    R.drawable.speed_limit_sign_us_bg,
                    resourcesManager.getString(R.string.limit),
                    R.color.speedLimitTextColor, R.dimen.mapSpeedLimitUsTextSize, 0.0f, 0.25f,
                    R.dimen.mapSpeedLimitWidthUs, R.dimen.mapSpeedLimitHeightUs),
                center,
                PointF(0.5f, 0.65f),
                DynamicLabelStyle(style, resourcesManager.dpToPx(8), resourcesManager.dpToPx(40))
            )
        )
    }

    /**
     * Holds the world and America variants built above; as a data class, it compares equal when
     * both fields are equal.
     */
    data class SpeedLimitSettings(val world: TrafficSignSettings, val us: TrafficSignSettings)
}
