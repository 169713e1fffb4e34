package com.zenribex.litpromx.modules.sharedanalytics.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableString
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

/**
 * This file defines `DraggableSpeedCompareView`, a custom view used to display a compared rider's speed
 * panel, positioned relative to the primary rider.
 *
 * Usage:
 * The view shows the rider's name, profile image and speed, computes the anchor point of its tag line,
 * and provides positioning and zoom animations.
 *
 * @suppress
 */

abstract class DraggableSpeedCompareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractDraggableSpeedView(context, attrs, defStyleAttr) {

    /**
     * UI Components
     */
    open lateinit var bindingGeneric: ViewBinding
    // Variable to hold the x-position offset for animation
    private var deltaX = 0f

    /**
     * The speed is treated as mph and converted for metric. Everything from the first "." to the
     * end of the string, unit included, is drawn at 70% size. A string with no "." is shown
     * unscaled.
     */
    override fun updateData(lapDataPoint: LapDataPoint) {
        val speed = lapDataPoint.speed
        val speedSpec: CharSequence
        val decimalIndex: Int
        if (LPSessionManager.unitTypeIsImperial) {
            speedSpec = context.getString(R.string.mph_spec,
                Rounding.roundToOneDecimalReturnString(speed, true))
            decimalIndex = speedSpec.indexOf(".")
        }
        else {
            speedSpec = context.getString(
                R.string.kph_spec,
                ImperialMetricConversions.mphToKphOneDecimal(speed, true)
            )
            decimalIndex = speedSpec.indexOf(".")
        }
        if (decimalIndex != -1) {
            val length = speedSpec.length
            val spannableString = SpannableString(speedSpec)
            val proportion = 0.7f
            spannableString.setSpan(
                RelativeSizeSpan(proportion), decimalIndex, length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            speedText.text = spannableString
        } else {
            speedText.text = speedSpec
        }
    }

    /**
     * Computes a new position for the panel based on various input parameters, including
     * zoom scale and the locations of the primary and current rider points.
     *
     * @param primaryRiderXY The XY coordinate of the primary rider within the speed comparison.
     * @param riderXY The XY coordinate of the current rider for which this panel's position is adjusted.
     * @param zoom The zoom scale of the current comparison.
     * @param result The last zoom view result; not used in the computation.
     *
     * @return An [XYCoord] object representing the new computed top-left position of the panel.
     *
     * @comment The position is clamped to the container bounds, or at a zoom other than 1 to the
     * visible area around the primary rider.
     */
    private fun findNewPosition(
        primaryRiderXY: XYCoord,
        riderXY: XYCoord,
        zoom: Float,
        result: LapDetailFragment.ZoomViewResult?
    ): XYCoord {
        // Pivot at the top-right corner, so scale animations grow and shrink toward that corner.
        // By default the panel's right edge sits primaryOffsetX left of the rider.
        bindingGeneric.root.pivotX = panelWidth
        bindingGeneric.root.pivotY = 0f
        // Stored for getTagLineXY.
        this.riderXY = riderXY
        // Compute the preferred-position of the panel in pixels based on offset and size.
        val preferredTopLeft = XYCoord(
            riderXY.x - primaryOffsetX - panelWidth, riderXY.y - primaryOffsetY
        )
        // Compute the top limit.
        val topLimit = 60 * scale
        // A 60 dp band is reserved at the bottom. At scale 3 with a 1200 px container: topLimit
        // 180, bottomLimit 1020.
        val bottomLimit = containerHeight - topLimit
        // Container and panel sizes at the given zoom.
        val viewWidthInPx = containerWidth / zoom
        val viewHeightInPx = containerHeight / zoom
        val panelInViewWidthPx = panelWidth / zoom
        val panelInViewHeightPx = panelHeight / zoom
        // The horizontal window is centered on the primary rider and shifted left by half the
        // scaled panel. Example: rider x 600, view 540, panel 100: minX = max(0, 600-270-100) =
        // 230.
        val minX = Math.max(0f,
            primaryRiderXY.x - viewWidthInPx / 2 - panelInViewWidthPx / 2)
        val maxX = Math.min(
            containerWidth.toFloat(),
            primaryRiderXY.x + viewWidthInPx / 2 - panelInViewWidthPx / 2
        )
        val minY = Math.max(0f,
            primaryRiderXY.y - viewHeightInPx / 2 - panelInViewHeightPx / 2)
        // maxY also subtracts topLimit, which keeps the panel out of the reserved band when
        // zoomed.
        val maxY = Math.min(
            bottomLimit,
            primaryRiderXY.y + viewHeightInPx / 2 - panelInViewHeightPx / 2 - topLimit
        )

        // Clamp the preferred position in view by taking into account the panel's dimension.
        // If the zoomFactor is 1, clamp to the whole container
        boundedTopLeftX = if (zoom == 1.0f) {
            // An exact float compare. Any zoom other than exactly 1.0f takes the windowed branch
            // below.
            preferredTopLeft.x.coerceToBounds(
                0f, containerWidth - panelWidth
            )
        } else {
            preferredTopLeft.x.coerceToBounds(
                minX, maxX - panelInViewWidthPx
            )
        }
        boundedTopLeftY = if (zoom == 1.0f) {
            // At zoom 1 the panel's bottom is held above bottomLimit.
            preferredTopLeft.y.coerceToBounds(
                0f, bottomLimit - panelHeight
            )
        } else {
            preferredTopLeft.y.coerceToBounds(
                minY, maxY
            )
        }
        return XYCoord(boundedTopLeftX, boundedTopLeftY)
    }

    /**
     * Animates the x-position of the current rider's panel by a given delta value.
     * This method is used only if the current rider is not the primary rider.
     *
     * @param deltaX The amount by which to change the x-position.
     */
    fun animateXPos(deltaX: Float) {
        // The primary panel keeps deltaX at 0. The value is only stored here and is applied in
        // getTagLineXY.
        if (isPrimary) return
        this.deltaX = deltaX
    }

    /**
     * Configures the panel with data for a secondary rider.
     *
     * @param requestManager The image loading manager (e.g., Glide) used to fetch and display the secondary rider's profile image.
     * @param riderName The name of the secondary rider.
     * @param deviceUDID The unique device identifier associated with the secondary rider.
     * @param lapDetailViewModel The lap detail view model.
     *
     * @comment This function sets up the profile image, name, and initial speed data for the secondary rider.
     */
    override fun configure(
        requestManager: RequestManager,
        riderName: String,
        deviceUDID: String,
        lapDetailViewModel: LapDetailViewModel
    ) {
        // Set up the renderer data
        athleteRequestManager = requestManager
        // Marks the panel as secondary, so animateXPos takes effect.
        isPrimary = false
        setViewModel(lapDetailViewModel)
        // Email hash used to build the profile picture URL
        val emailHash = LPConstants.getEmailHashFromDeviceUDID(deviceUDID)
        // Set the profile image
        if (!LPSessionManager.isKTMUser) {
            setProfileImage(
                userProfilePic = LPConstants.getProfilePicUrlOptimized(
                    userId = emailHash,
                    isHashed = true
                )
            )
        } else {
            setProfileImage(userProfilePic = null, profileBitmap = LPSessionManager.ktmAuthUserProfileBitmap)
        }
        // Set the name
        setRiderName(riderName)
        // Set the speed initially to 0
        speedText.text = "0"
    }

    /**
     * Computes the XY position for the tag line (or anchor point) of the panel.
     *
     * @return An [XYCoord] representing the XY coordinate for the panel's tag line.
     *
     * @comment It factors in the panel's dimensions, current zoom scale, and any deltaX movement adjustments.
     */
    override fun getTagLineXY(): XYCoord {
        // riderXY cancels out. The tag point is the panel's top-right corner, moved left and down
        // by the scaled profile distance, plus deltaX. Example: top-left (100,200), width 300,
        // distance 40, zoom 2: (320, 280).
        val dx = boundedTopLeftX - riderXY.x + panelWidth - getYDistanceToCenterOfRiderProfile() * zoomScale
        val dy = boundedTopLeftY - riderXY.y + getYDistanceToCenterOfRiderProfile() * zoomScale
        val x = riderXY.x + dx + deltaX
        val y = riderXY.y + dy
        return XYCoord(x, y)
    }

    /**
     * UI Components
     */
    open lateinit var extensionPanel: View
    open lateinit var extensionCircle: View
    open lateinit var extensionTitle: TextView
    open lateinit var accountProfileImage: ImageView
    open lateinit var riderName: TextView
    open lateinit var speedText: TextView

    /**
     * Sets the profile image of the current rider.
     *
     * @param userProfilePic URL for the rider's profile picture.
     * @param profileBitmap Bitmap representation of the rider's profile picture.
     *
     * @comment The profile image can either be set from a URL or directly from a Bitmap.
     * The function uses [athleteRequestManager] to load the profile image and sets it to the [accountProfileImage] view.
     */
    override fun setProfileImage(userProfilePic: String?, profileBitmap: Bitmap?) {
        // A URL wins over a bitmap. If both are null, the blank profile drawable is used.
        val finalUserProfilePic = userProfilePic ?: profileBitmap
        // Replace the image with the KTM demo image if it is a demo data device
        val rawImage = finalUserProfilePic ?: R.drawable.blank_profile_icon
        // A demo-data device replaces every image. The check uses the session's selected device,
        // not this rider's UDID.
        val profileImage = if(LPAccessory.isDeviceDemoDataType(
                LPSessionManager.selectedDeviceUDID)){ KTMThemeHelper.getProfileDemoData() }
        else { rawImage }
        athleteRequestManager.load(profileImage).into(accountProfileImage)
    }

    /**
     * Sets the name of the rider.
     *
     * @param text The name of the rider to be displayed.
     *
     * @comment This function sets the name of the rider in the corresponding TextView.
     */
    override fun setRiderName(text: String) {
        this.riderName.text = text
    }

    /**
     * Builds the scaling and translation animations for a zoom change.
     *
     * @param lastZoomFactor The previous zoom factor.
     * @param zoomFactor The new zoom factor.
     * @param primaryRiderXY The XY coordinate of the primary rider.
     * @param riderXY The XY coordinate of the current rider whose view is being animated.
     * @param lastZoomViewResult The last zoom view result.
     * @return A list of animations to apply the zoom effect on the UI components.
     *
     * @comment The method generates both scaling and translation animations
     * based on the zoom factors and the positions of the riders.
     */
    fun zoomAnimation(
        lastZoomFactor: Float,
        zoomFactor: Float,
        primaryRiderXY: XYCoord,
        riderXY: XYCoord,
        lastZoomViewResult: LapDetailFragment.ZoomViewResult?
    ): List<Animator> {
        // Store the zoom scale for later use
        zoomScale = zoomFactor
        // Dividing by the larger zoom makes the bigger factor 1. Zoom 1→2 scales 0.5→1, and zoom
        // 2→1 scales 1→0.5. zoomScale already holds the new zoom for getTagLineXY.
        val maxZoomFactor = Math.max(lastZoomFactor, zoomFactor)
        val startScaleFactor = zoomFactor / maxZoomFactor
        val endScaleFactor = lastZoomFactor / maxZoomFactor

        // Captured before findNewPosition overwrites boundedTopLeftX and boundedTopLeftY.
        // Reordering these lines would make start equal end.
        val start = XYCoord(boundedTopLeftX, boundedTopLeftY)
        val end: XYCoord = findNewPosition(
            primaryRiderXY, riderXY,
            zoomFactor, lastZoomViewResult)
        val animators: MutableList<Animator> = mutableListOf()
        animators.add(
            ObjectAnimator.ofFloat(
                this, SCALE_X,
                startScaleFactor, endScaleFactor
            )
        )
        animators.add(
            ObjectAnimator.ofFloat(
                this, SCALE_Y,
                startScaleFactor,
                endScaleFactor
            )
        )
        animators.add(ObjectAnimator.ofFloat(this, X, start.x, end.x))
        animators.add(ObjectAnimator.ofFloat(this, Y, start.y, end.y))
        return animators
    }

    /**
     * Positions the panel in the map view relative to the target rider.
     *
     * @param primaryRiderXY      The XY coordinate of the primary rider.
     * @param riderXY             The XY coordinate of the target rider.
     * @param zoomFactor          The zoom scale for the map.
     * @param lastZoomViewResult  The last zoom view result.
     *
     * @comment This method uses the provided parameters to compute the ideal top-left position for the panel.
     */
    fun position(
        primaryRiderXY: XYCoord,
        riderXY: XYCoord,
        zoomFactor: Float,
        lastZoomViewResult: LapDetailFragment.ZoomViewResult?
    ) {
        // Jumps without animation. It also updates riderXY and the bounded top-left used by
        // getTagLineXY.
        val newPos: XYCoord = findNewPosition(
            primaryRiderXY, riderXY,
            zoomFactor, lastZoomViewResult)
        setX(newPos.x)
        setY(newPos.y)
    }
}
