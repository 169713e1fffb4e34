/*
 * Declares how a POI detail button chooses its label. The label is returned as an Android string
 * resource id, even when no POI data is given.
 */
package com.brilabex.navi.map.poidetailbutton;

import androidx.annotation.StringRes;

import com.brilabex.navi.poidatainfo.PoiDataInfo;

import org.jetbrains.annotations.Nullable;

public interface PoiDetailButtonConfig {

    @StringRes
    int getPoiDetailButtonText(@Nullable PoiDataInfo poiDataInfo);
}
