/*
 * A parcelable closed set of three singletons, Toast, Dialog and None, that can travel in a
 * Bundle.
 */
package com.zenribex.litpromx.modules.lpmain.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class UIComponentType : Parcelable {
    @Parcelize
    object Toast : UIComponentType()

    @Parcelize
    object Dialog : UIComponentType()

    @Parcelize
    object None : UIComponentType()
}
