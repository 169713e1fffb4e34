/*
 * Parcelable button config that returns one fixed string resource for every POI; subclasses
 * override the choice.
 */
package com.brilabex.navi.map.poidetailbutton

import android.os.Parcelable
import androidx.annotation.StringRes
import com.brilabex.navi.poidatainfo.PoiDataInfo
import kotlinx.android.parcel.Parcelize

@Parcelize
open class CustomPoiDetailButtonConfig(@StringRes private val buttonText: Int) : PoiDetailButtonConfig, Parcelable {

    override fun getPoiDetailButtonText(info: PoiDataInfo?): Int {
        return buttonText
    }
}
