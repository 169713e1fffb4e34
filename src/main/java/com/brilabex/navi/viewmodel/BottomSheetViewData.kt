/*
 * Holds the pixel measurements of a bottom sheet's parent, header and wrapped content that drive
 * sheet sizing.
 */
package com.brilabex.navi.viewmodel

import androidx.annotation.Px

data class BottomSheetViewData(@Px val parentHeight: Int,
                               @Px val headerHeight: Int,
                               @Px val contentWrapHeight: Int,
                               @Px val parentOccupiedSizeTop: Int,
                               @Px val parentOccupiedSizeBottom: Int)
