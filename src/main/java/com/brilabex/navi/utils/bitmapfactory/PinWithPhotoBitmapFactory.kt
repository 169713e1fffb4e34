/*
 * Overlays a photo read from a content URI onto the pin head by scaling it to a 36 dp square,
 * masking it into a circle on a separate bitmap, and drawing that centred on the pin center.
 */
package com.brilabex.navi.utils.bitmapfactory

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.provider.MediaStore
import androidx.core.graphics.applyCanvas
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.UiUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
class PinWithPhotoBitmapFactory(override val pinColor: ColorInfo,
                                private val photoUri: String) : PinBaseBitmapFactory(pinColor) {

    override fun createOriginalBitmap(context: Context): Bitmap? {
        val bitmap = super.createOriginalBitmap(context) ?: return null
        val canvas = Canvas(bitmap)
        val res = context.resources

        val width = UiUtils.dpToPixels(res, 36f).toInt()
        // Integer division drops half a pixel for odd widths, so 71 px gives radius 35.
        val radius = (width / 2).toFloat()
        val pinCenterPx = getPinCenterPx(res)

        // Both sides become width, so non-square photos are stretched, and a getBitmap failure
        // propagates instead of returning null.
        val srcBmp = MediaStore.Images.Media.getBitmap(context.contentResolver, Uri.parse(photoUri)).let {
            Bitmap.createScaledBitmap(it, width, width, true)
        }

        val dstBmp = Bitmap.createBitmap(context.resources.displayMetrics, srcBmp.width, srcBmp.height, Bitmap.Config.ARGB_8888)

        // Crop the photo into a circle
        dstBmp.applyCanvas {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.BLACK
            }

            drawCircle(dstBmp.width / 2f, dstBmp.height / 2f, radius, paint)

            // The opaque circle is already drawn, so SRC_IN keeps photo pixels only inside it;
            // swapping the two draws would lose the mask.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            drawBitmap(srcBmp, 0f, 0f, paint)
        }

        // At density 2.0 with center 72, 60 px and radius 36, the circle's top-left lands at 36,
        // 24.
        canvas.drawBitmap(dstBmp, pinCenterPx.first - radius, pinCenterPx.second - radius, null)
        return bitmap
    }
}
