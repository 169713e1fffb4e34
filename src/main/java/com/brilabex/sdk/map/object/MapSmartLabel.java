/*
 * Holds SmartLabelData for a label tied to a Route and built through SmartLabelData.Builder, which
 * receives the private constructor as its factory. The private Internal helpers read the anchor,
 * clickable area and size limits from the data. They flatten these Android and ViewObjectData
 * types into primitive arrays with a fixed element order. Parcel restoring is left wholly to
 * MapObject.
 */
package com.brilabex.sdk.map.object;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.data.SmartLabelData;
import com.brilabex.sdk.map.object.data.ViewObjectData;
import com.brilabex.sdk.route.Route;

public class MapSmartLabel extends MapObject<SmartLabelData> {

    private MapSmartLabel(@NonNull SmartLabelData data) {
        super(data, 3, 0, 0);
    }

    /**
     * Create a smartlabel builder
     * @param route Route to be displayed on map
     */
    public static SmartLabelData.Builder with(@NonNull Route route) {
        return new SmartLabelData.Builder(route, MapSmartLabel::new);
    }

    public static final Parcelable.Creator<MapSmartLabel> CREATOR = new Parcelable.Creator<MapSmartLabel>() {
        @Override
        public MapSmartLabel createFromParcel(Parcel source) {
            return new MapSmartLabel(source);
        }

        @Override
        public MapSmartLabel[] newArray(int size) {
            return new MapSmartLabel[size];
        }
    };

    protected MapSmartLabel(Parcel in) {
        super(in);
    }

    /**
     * The anchor is returned as {x, y}, so an anchor of (0.5, 1.0) becomes {0.5f, 1.0f}.
     */
    private float[] getAnchorOffsetInternal() {
        PointF anchor = getData().getAnchorPosition();
        return new float[] { anchor.x, anchor.y };
    }

    /**
     * The order is left, top, right, bottom, as the Rect fields are named. Width and height are
     * not computed, so Rect(10, 20, 110, 60) gives {10, 20, 110, 60}.
     */
    private int[] getClickableRectInternal() {
        Rect clickableRect = getData().getClickableArea();
        return new int[] { clickableRect.left, clickableRect.top, clickableRect.right, clickableRect.bottom };
    }

    /**
     * Like the next two helpers, the forced size is returned as {x, y} from a
     * ViewObjectData.Point.
     */
    private int[] getForcedSizeInternal() {
        ViewObjectData.Point forcedSize = getData().getForcedSize();
        return new int[] { forcedSize.x, forcedSize.y };
    }

    private int[] getMaxImageSizeInternal() {
        ViewObjectData.Point maxImageSize = getData().getMaxImageSize();
        return new int[] { maxImageSize.x, maxImageSize.y };
    }

    private int[] getMaxTextSizeInternal() {
        ViewObjectData.Point maxTextSize = getData().getMaxTextSize();
        return new int[] { maxTextSize.x, maxTextSize.y };
    }
}
