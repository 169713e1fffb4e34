/*
 * Places a rider panel (profile image, name, speed) over a container and keeps it within the part
 * of the container visible at the current zoom. position and zoomAnimation both go through
 * findNewPosition, which records riderXY and the bounded top-left corner; getTagLineXY and the
 * next zoomAnimation then read those. Subclasses must assign the open lateinit views and
 * bindingGeneric before configure, updateData or any positioning call is made.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.RequestManager
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory
import com.zenribex.litpromx.modules.lpmain.models.LapDataPoint
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.ImperialMetricConversions
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.LPConstants
import com.zenribex.litpromx.modules.lpmain.util.Rounding
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailViewModel
import com.zenribex.litpromx.modules.lpmain.views.AbstractDraggableSpeedView
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.ui.LapDetailFragment
import com.zenribex.litpromx.modules.sharedanalytics.util.coerceToBounds
import kotlin.math.max
import kotlin.math.min

abstract class DraggableSpeedView : AbstractDraggableSpeedView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defRes: Int) : super(context, attrs, defRes)

    // Keeps the panel inside the visible (zoomed) part of the container around the rider.
    private fun findNewPosition(riderXY: XYCoord,
                                zoomScale: Float,
                                zoomViewResult: LapDetailFragment.ZoomViewResult?): XYCoord {
        // A pivot at the top-left corner makes the scale animations grow and shrink from the same
        // corner that View.X and View.Y place.
        bindingGeneric.root.pivotX = 0f
        bindingGeneric.root.pivotY = 0f
        this.riderXY = riderXY
        val x = riderXY.x + primaryOffsetX
        val y = riderXY.y - primaryOffsetY
        // Reserves a band of 60 scaled units at the bottom; with scale 2 and containerHeight 1000,
        // b is 120 and usable height is 880, so at zoom 1 a 200-high panel tops out at y 680.
        var b = 60 * scale
        val height = containerHeight - b
        val zoomedContainerWidth = containerWidth / zoomScale
        val zoomedContainerHeight = containerHeight / zoomScale

        val zoomedPanelWidth = panelWidth / zoomScale
        val zoomedPanelHeight = panelHeight / zoomScale
        // At zoom 1 x runs from 0 to containerWidth minus panelWidth. Zoomed, the limits follow a
        // window around the rider; with containerWidth 1080, zoomScale 2, panelWidth 300 and rider
        // x 600, the bounds are 255 and 645.
        boundedTopLeftX =  if (zoomScale == 1f) x.coerceToBounds(0f, containerWidth - panelWidth) else {
            x.coerceToBounds(max(0f, riderXY.x - zoomedContainerWidth / 2 - zoomedPanelWidth / 2), min(containerWidth.toFloat(), riderXY.x + zoomedContainerWidth / 2 - zoomedPanelWidth / 2) - zoomedPanelWidth)
        }
        boundedTopLeftY = if (zoomScale == 1f) y.coerceToBounds(0f, height - panelHeight
        ) else y.coerceToBounds(max(0f, riderXY.y - zoomedContainerHeight / 2 - zoomedPanelHeight / 2),
            min(height, riderXY.y + zoomedContainerHeight / 2 - zoomedPanelHeight / 2 - b) )

        return XYCoord(x = boundedTopLeftX, y = boundedTopLeftY)
    }

    /**
     * Sets up a primary panel. KTM users get the session's stored bitmap, others a URL built from
     * the email hash, and the speed reads "0" until the first updateData.
     */
    override fun configure(requestManager: RequestManager, riderName: String, deviceUDID: String, lapDetailViewModel: LapDetailViewModel) {
        athleteRequestManager = requestManager
        isPrimary = true
        setViewModel(lapDetailViewModel)
        val emailHashFromDeviceUDID =
            LPConstants.getEmailHashFromDeviceUDID(deviceUDID)
        if (!LPSessionManager.isKTMUser) {
            val profilePicUrlOptimized = LPConstants.getProfilePicUrlOptimized(emailHashFromDeviceUDID, true)
            setProfileImage(profilePicUrlOptimized)
        } else {
            setProfileImage(null, LPSessionManager.ktmAuthUserProfileBitmap)
        }
        setRiderName(riderName)
        speedText.text = "0"
    }

    /**
     * Offsets the stored top-left corner by the profile distance multiplied by zoomScale, so it
     * needs a prior position or zoomAnimation call.
     */
    override fun getTagLineXY(): XYCoord {
        val x = boundedTopLeftX +
                getYDistanceToCenterOfRiderProfile() * zoomScale
        val y =
            boundedTopLeftY + getYDistanceToCenterOfRiderProfile() * zoomScale
        return XYCoord(x, y)
    }

    /**
     * Precedence is path, then bitmap, then the blank icon, while a demo-data device always uses
     * the demo profile image.
     */
    override fun setProfileImage(profileImagePath: String?, bitmap: Bitmap?) {
        var sourceUrl: Any? = profileImagePath
        if (sourceUrl == null) sourceUrl = bitmap
        if (sourceUrl == null) sourceUrl = R.drawable.blank_profile_icon
        if (LPAccessory.isDeviceDemoDataType(LPSessionManager.selectedDeviceUDID))
            sourceUrl = KTMThemeHelper.getProfileDemoData()
        athleteRequestManager.load(sourceUrl).into(accountProfileImage)
    }


    override fun setRiderName(riderName: String) {
        this.riderName.text = riderName
    }

    /**
     * lapDataPoint.speed is taken as mph, which is converted to kph for metric units.
     */
    override fun updateData(lapDataPoint: LapDataPoint) {
        val speed = lapDataPoint.speed
        val textToReturn: CharSequence
        textToReturn = if (LPSessionManager.unitTypeIsImperial) {
            context.getString(R.string.mph_spec,
                    Rounding.roundToOneDecimalReturnString(speed, true))
        } else {
            context.getString(R.string.kph_spec,
                    ImperialMetricConversions.mphToKphOneDecimal(speed, true))
        }
        // Text from the decimal point to the end is drawn at 70% size; without a '.', the text is
        // set unstyled.
        val fractionIndex = textToReturn.indexOf(".")
        var string: CharSequence = textToReturn
        if (fractionIndex != -1)  {

            val spannable = SpannableString(textToReturn)
            spannable.setSpan(RelativeSizeSpan(0.7f), fractionIndex, textToReturn.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            string = spannable
        }
        speedText.text = string
    }

    /**
     * Reading any of these before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var accountProfileImage: ImageView
    open lateinit var riderName: TextView
    open lateinit var speedText: TextView
    open lateinit var extensionPanel: View
    open lateinit var extensionSecondPanel: View
    open lateinit var extensionTitle: TextView
    open lateinit var extensionValue: TextView
    open lateinit var extensionSecondTitle: TextView
    open lateinit var extensionSecondValue: TextView


    open lateinit var bindingGeneric : ViewBinding

    fun zoomAnimation(fromScale: Float,
                      toScale: Float,
                      riderXY: XYCoord,
                      result: LapDetailFragment.ZoomViewResult?): List<Animator> {
        // Stored before the new position is computed, so getTagLineXY already uses the target
        // zoom.
        zoomScale = toScale
        val maxZoom = max(fromScale, toScale)
        // Scales relative to the larger zoom; going from 1 to 2 animates scale from 1 to 0.5, and
        // going from 2 to 1 animates it from 0.5 to 1.
        val currentScale = toScale / maxZoom
        val newScale = fromScale / maxZoom
        // The start point is the last bounded position, which findNewPosition overwrites on the
        // next line.
        val initialPosition = XYCoord(x = boundedTopLeftX, y = boundedTopLeftY)
        val finalPosition = findNewPosition(riderXY, toScale, result)
        val translateX = ObjectAnimator.ofFloat(this, View.SCALE_X, currentScale, newScale)
        val translateY = ObjectAnimator.ofFloat(this, View.SCALE_Y, currentScale, newScale)
        val x = ObjectAnimator.ofFloat(this, View.X, initialPosition.x, finalPosition.x)
        val y = ObjectAnimator.ofFloat(this, View.Y, initialPosition.y, finalPosition.y)
        // The animators are returned unstarted for the caller to play together.
        return listOf(translateX, translateY, x, y)
    }

    fun position(riderXY: XYCoord,
                 zoomScale: Float,
                 result: LapDetailFragment.ZoomViewResult?) {
        // Moves the panel at once, with no animation and no scale change.
        val newPosition = findNewPosition(riderXY, zoomScale, result)
        x = newPosition.x
        y = newPosition.y
    }
}
