/*
 * Base class for the draggable speed panels in a lap comparison. It holds the position and offset
 * state its subclasses share, switches its own visibility, and reads container and panel sizes
 * from a LapDetailViewModel. Subclasses supply the rider-specific drawing and data. setViewModel
 * must run before any size getter is read, because the lateinit field otherwise throws
 * UninitializedPropertyAccessException.
 */
package com.zenribex.litpromx.modules.lpmain.views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestManager
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.LapDataPoint
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailViewModel
import org.koin.core.component.KoinComponent
import timber.log.Timber

abstract class AbstractDraggableSpeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    protected lateinit var athleteRequestManager: RequestManager
    private lateinit var lapDetailViewModel: LapDetailViewModel

    protected var boundedTopLeftX = 0f
    protected var boundedTopLeftY = 0f
    /**
     * The default offsets come from dimension resources as whole pixels, and updatePrimaryOffset
     * replaces them at runtime.
     */
    protected var primaryOffsetX = resources.getDimensionPixelSize(R.dimen.primary_rider_offset_x).toFloat()
    protected var primaryOffsetY = resources.getDimensionPixelSize(R.dimen.primary_rider_offset_y).toFloat()
    protected var zoomScale = 1.0f
    protected var riderXY = XYCoord(0f, 0f)
    protected var isPrimary = false

    /**
     * Pixels per dp: multiplying a dp value by this gives pixels, e.g. 8 dp at density 2.0 is 16
     * px.
     */
    protected var scale = resources.displayMetrics.density

    fun showOrHide(usage: String, visible: Boolean) {
        // Acts only when the requested state differs from the current one, so repeated calls
        // neither reset visibility nor log. Hiding uses INVISIBLE rather than GONE, so the panel
        // keeps its layout space. A panel that is already GONE stays GONE when asked to hide.
        if (visible != (visibility == View.VISIBLE)) {
            visibility = if (visible) View.VISIBLE else View.INVISIBLE
            Timber.d("NZN_PANEL_VIS: isPrimary: $isPrimary flag: $visible from $usage")
        }
    }

    protected fun setViewModel(lapDetailViewModel: LapDetailViewModel) {
        this.lapDetailViewModel = lapDetailViewModel
    }

    fun updatePrimaryOffset(offsetX: Float, offsetY: Float) {
        primaryOffsetX = offsetX
        primaryOffsetY = offsetY
    }

    val containerWidth: Int
        get() {
            return lapDetailViewModel.compareLapContainerWidth
        }

    val containerHeight: Int
        get() {
            return lapDetailViewModel.compareLapContainerHeight
        }

    val panelWidth: Float
        get() {
            // isPrimary picks which pair of panel dimensions in the view model applies, and
            // panelHeight follows the same rule.
            return if (isPrimary) {
                lapDetailViewModel.primarySpeedPanelWidth.toFloat()
            } else {
                lapDetailViewModel.compareSpeedPanelWidth.toFloat()
            }
        }

    val panelHeight: Float
        get() {
            return if (isPrimary) {
                lapDetailViewModel.primarySpeedPanelHeight.toFloat()
            } else {
                lapDetailViewModel.compareSpeedPanelHeight.toFloat()
            }
        }

    fun updateTagLineXY() {
        // Takes a snapshot of the view's current position, layout plus translation, into the
        // bounded fields. Later moves of the view do not change them until this is called again.
        boundedTopLeftX = x
        boundedTopLeftY = y
    }

    abstract fun getTagLineXY(): XYCoord

    abstract fun getYDistanceToCenterOfRiderProfile(): Int

    abstract fun setProfileImage(url: String? = null, bitmap: Bitmap? = null)

    protected abstract fun setRiderName(name: String)

    abstract fun updateData(riderDetails: LapDataPoint)

    abstract fun configure(
        requestManager: RequestManager,
        riderName: String,
        deviceUDID: String,
        lapDetailViewModel: LapDetailViewModel)

}
