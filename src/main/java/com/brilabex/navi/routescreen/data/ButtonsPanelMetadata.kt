/*
 * Configures a route screen's button panel. Flags choose which of the save, preview, options and
 * share buttons appear, and only the save and share buttons take replaceable text and icon
 * resources.
 */
package com.brilabex.navi.routescreen.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brilabex.navi.R

data class ButtonsPanelMetadata(
    val useSaveButton: Boolean = true,
    @StringRes val saveButtonText: Int = R.string.save,
    @DrawableRes val saveButtonIcon: Int = R.drawable.ic_favorite,
    val usePreviewButton: Boolean = true,
    val useOptionsButton: Boolean = true,
    val useShareButton: Boolean = true,
    @StringRes val shareButtonText: Int = R.string.share,
    @DrawableRes val shareButtonIcon: Int = R.drawable.ic_share
)
