package com.brilabex.sdk.map.`object`.data

import android.os.Parcelable
import com.brilabex.sdk.map.`object`.BitmapFactory
import com.brilabex.sdk.map.`object`.StyledText
import com.brilabex.sdk.utils.Point2F
import com.brilabex.sdk.utils.Rect
import kotlinx.parcelize.Parcelize

/**
 * Represents a category with view style for Map's place objects.
 *
 * @param id The id of a category.
 * @param textStyle The style of the title of a [com.brilabex.sdk.map.object.MapPlace]. Default: null.
 * @param imageStyle The style of the image of a [com.brilabex.sdk.map.object.MapPlace]. Default: null.
 * @param clusterId The cluster category of [com.brilabex.sdk.map.object.MapPlace].
 * @param zoomLimit The zoom limit of the category.
 * @param backgroundStyle The style of the background image of a [com.brilabex.sdk.map.object.MapPlace]. Default: null.
 */
@Parcelize
data class MapPlaceCategory @JvmOverloads constructor(
    val id: String,
    val backgroundStyle: BackgroundStyle? = null,
    val textStyle: TextStyle? = null,
    val imageStyle: ImageStyle? = null,
    val clusterId: String,
    val zoomLimit: Float
) : Parcelable {

    @Parcelize
    data class Placement @JvmOverloads constructor(
        val inBackground: Boolean,
        val anchor: Point2F? = null,
        val padding: Rect? = null
    ) : Parcelable

    @Parcelize
    data class TextStyle(
        val textStyle: StyledText.MapTextStyle,
        val placement: Placement
    ) : Parcelable

    @Parcelize
    data class ImageStyle(
        val bitmapFactory: BitmapFactory,
        val placement: Placement
    ) : Parcelable

    /**
     * anchor is a var, so changing it alters equals and hashCode of this style and of any category
     * holding it. An instance already stored in a hashed collection can then no longer be found.
     */
    @Parcelize
    data class BackgroundStyle(
        val bitmapFactory: BitmapFactory,
        var anchor: Point2F
    ) : Parcelable
}
