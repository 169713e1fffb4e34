package com.veldanix.bikeapp.ui.customviews

import android.content.Context
import com.veldanix.R

/**
 * The RCM menu's dark and light themes: the highlighted item (level 0) at full size and opacity,
 * its neighbours (level 1) and the outer items (level 2) smaller and fainter.
 */
class MenuStyleProvider(private val context: Context) {

    fun createDarkMenu(): RcmMenuView.Theme = theme(
        title = R.color.rcm_title, subtitle = R.color.rcm_path, icon = R.color.rcm_logo, background = R.color.rcm_background,
    )

    fun createLightMenu(): RcmMenuView.Theme = theme(
        title = R.color.rcm_light_title, subtitle = R.color.rcm_light_path, icon = R.color.rcm_light_logo, background = R.color.rcm_light_background,
    )

    private fun theme(title: Int, subtitle: Int, icon: Int, background: Int) = RcmMenuView.Theme(
        subtitleTextSize = context.resources.getDimensionPixelSize(R.dimen.rcm_menu_subtitle_text_size),
        titleTextSize = context.resources.getDimensionPixelSize(R.dimen.rcm_menu_title_text_size),
    ) { level, _ ->
        val scale = when (level) { 0 -> 1f; 1 -> 0.85f; else -> 0.7f }
        RcmMenuView.ItemTheme(
            titleColorRes = title,
            subtitleColorRes = subtitle,
            iconColorRes = icon,
            backgroundColorRes = background,
            backgroundDrawableRes = R.drawable.rcm_menu_item_background,
            backgroundAlpha = if (level == 0) 1f else 0f,
            scale = scale,
            titleScale = scale,
            subtitleScale = scale,
        )
    }
}
