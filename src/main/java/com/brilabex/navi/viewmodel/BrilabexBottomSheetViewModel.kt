/*
 * Keeps bindable bottom sheet state, sizes and progress values in step with a BottomSheetBehavior,
 * and derives the sheet height and peek height from measured layout data. The view side passes
 * measurements through updateViewData, which recomputes both heights. The view side also attaches
 * bottomSheetCallback, so drag and settle events update the state, the slide offset and one-shot
 * LiveData signals. Commands such as expand, collapse, hide and toggle only change
 * bottomSheetState. The progress and distance getters are computed from the slide offset and the
 * stored heights, so each setter notifies every binding property that depends on it.
 */
package com.brilabex.navi.viewmodel

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

import androidx.annotation.FloatRange
import androidx.annotation.Px
import androidx.databinding.Bindable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brilabex.navi.BR
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.utils.ValueAnimatorCreator
import com.brilabex.navi.utils.livedata.FloatSignalingLiveData
import com.brilabex.navi.utils.livedata.ValuelessMultipleSignalingLiveData
import com.brilabex.navi.utils.livedata.ValuelessSignalingLiveData

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Offsets follow the behavior's scale: 1 at expanded, 0 at collapsed and negative toward hidden.
 * Half expanded is fixed at 0.5 here rather than measured.
 */
const val SLIDE_OFFSET_EXPANDED = 1f
const val SLIDE_OFFSET_COLLAPSED = 0f
const val SLIDE_OFFSET_HIDDEN = -1f
const val SLIDE_OFFSET_HALF_EXPANDED = 0.5f

/**
 * Maps only the four static states; transient states such as dragging or settling throw, so
 * callers must pass a settled state.
 */
@FloatRange(from = -1.0, to = 1.0)
fun bottomSheetStateToSlideOffset(state: Int): Float = when (state) {
    BottomSheetBehavior.STATE_EXPANDED -> SLIDE_OFFSET_EXPANDED
    BottomSheetBehavior.STATE_COLLAPSED -> SLIDE_OFFSET_COLLAPSED
    BottomSheetBehavior.STATE_HIDDEN -> SLIDE_OFFSET_HIDDEN
    BottomSheetBehavior.STATE_HALF_EXPANDED -> SLIDE_OFFSET_HALF_EXPANDED
    else -> throw IllegalArgumentException("Cannot convert bottom sheet state $state to slide-offset!")
}

/**
 *  Control bottom sheet behaviour of view inside a sheet. Can determine its height based on content.
 *
 *  Fill [BottomSheetViewData] from the measured bottom sheet layout and pass it through [updateViewData].
 *
 *  If your bottom sheet differs from [BottomSheetBehavior] defaults, set them through
 *  [bottomSheetState], [bottomSheetExpandable] and [bottomSheetHideable]. Provide [Config] through
 *  [BrilabexBottomSheetViewModel.Factory.create] in view model constructor assisted injection.
 *
 *  @param config initial values for bottom sheet configuration.
 */
open class BrilabexBottomSheetViewModel @AssistedInject constructor(@Assisted private val config: Config,
                                                                 private val animatorCreator: ValueAnimatorCreator) : BindableViewModel(), DefaultLifecycleObserver {

    /**
     * When true, the sheet fills the parent and peeks at the parent height minus the top occupied
     * area. Toggling it recomputes both heights and notifies the header and pull-up values that
     * branch on this flag.
     */
    @get:Bindable
    open var bottomSheetFullHeight = false
        set(value) {
            if (field != value) {
                field = value
                updateHeight()
                updatePeekHeight()
                notifyPropertyChanged(BR.bottomSheetFullHeight)
                notifyPropertyChanged(BR.bottomSheetHeaderOffsetBottom)
                notifyPropertyChanged(BR.bottomSheetPulledUpDistance)
                notifyPropertyChanged(BR.bottomSheetHeaderPaddingTopSystemWindowInsetsFraction)
            }
        }

    @get:Bindable
    @FloatRange(from = -1.0, to = 1.0)
    open var bottomSheetSlideOffset = 0f
        /**
         * Written by the behavior callback and onResume; each change is pushed to the slide-offset
         * LiveData before every offset-derived binding property is notified.
         */
        protected set(value) {
            if (field != value) {
                field = value
                bottomSheetSlideOffsetChangedSignal.value = value
                notifyPropertyChanged(BR.bottomSheetSlideOffset)
                notifyPropertyChanged(BR.bottomSheetHeaderOffsetBottom)
                notifyPropertyChanged(BR.bottomSheetHeaderPaddingTopSystemWindowInsetsFraction)
                notifyPropertyChanged(BR.bottomSheetExpandProgress)
                notifyPropertyChanged(BR.bottomSheetHideProgress)
                notifyPropertyChanged(BR.bottomSheetPulledAwayDistance)
                notifyPropertyChanged(BR.bottomSheetPulledUpDistance)
            }
        }

    /**
     * Keeps the running peek-height animation so a later update can cancel it before starting its
     * own.
     */
    private var peekHeightAnimator: ValueAnimator? = null

    /**
     * Null until updateViewData is called or after clearViewData; while null, the height stays
     * WRAP_CONTENT and the peek height stays -1.
     */
    private var viewData: BottomSheetViewData? = null

    /**
     * Receives every state the behavior reports, including dragging and settling, whereas
     * bottomSheetState only takes settled states; isMoving reads this value.
     */
    private val bottomSheetFullStateInternal = MutableLiveData<Int>(config.state)
    private val bottomSheetShownSignal = ValuelessSignalingLiveData()
    private val bottomSheetExpandedSignal = ValuelessSignalingLiveData()
    private val bottomSheetCollapsedSignal = ValuelessSignalingLiveData()
    private val bottomSheetHiddenSignal = ValuelessMultipleSignalingLiveData()
    private val bottomSheetSlideOffsetChangedSignal = FloatSignalingLiveData()

    val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        // Last settled state seen, starting from the configured state, so the signals fire only
        // when the sheet moves between two different settled states.
        private var lastStaticState: Int = config.state

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            bottomSheetFullStateInternal.value = newState
            // During drag or settle the state is transient, so the settled state and offset are
            // left alone; mapping such a state to an offset would throw.
            if (isMoving().not()) {
                bottomSheetState = newState
                bottomSheetSlideOffset = bottomSheetStateToSlideOffset(newState)
                if (newState != lastStaticState) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> bottomSheetExpandedSignal.call()
                        BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetCollapsedSignal.call()
                        BottomSheetBehavior.STATE_HIDDEN -> bottomSheetHiddenSignal.call()
                    }
                    // Shown fires when the sheet leaves hidden for any other settled state; for
                    // example, hidden to collapsed fires both the collapsed and the shown signal.
                    if (lastStaticState == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetShownSignal.call()
                    }
                    lastStaticState = newState
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // The offset runs from -1 at hidden through 0 at collapsed to 1 at expanded and feeds
            // every progress getter.
            bottomSheetSlideOffset = slideOffset
        }
    }

    val bottomSheetFullState: LiveData<Int> = bottomSheetFullStateInternal
    val bottomSheetShown: LiveData<Void> = bottomSheetShownSignal
    val bottomSheetExpanded: LiveData<Void> = bottomSheetExpandedSignal
    val bottomSheetCollapsed: LiveData<Void> = bottomSheetCollapsedSignal
    val bottomSheetHidden: LiveData<Void> = bottomSheetHiddenSignal
    val bottomSheetSlideOffsetChanged: LiveData<Float> = bottomSheetSlideOffsetChangedSignal

    /**
     * Bindable target state: the command methods write it, and the callback writes it back once
     * the sheet settles.
     */
    @get:Bindable
    var bottomSheetState = config.state
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.bottomSheetState)
            }
        }

    /**
     * WRAP_CONTENT until view data arrives, then the pixel height computed by updateHeight.
     */
    @get:Bindable
    @Px
    var bottomSheetHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        private set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.bottomSheetHeight)
                notifyPropertyChanged(BR.bottomSheetPulledUpDistance)
            }
        }

    /**
     * -1 means unset; the first real value is applied without animation.
     */
    @get:Bindable
    @Px
    var bottomSheetPeekHeight = -1
        private set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.bottomSheetPeekHeight)
                notifyPropertyChanged(BR.bottomSheetPulledAwayDistance)
                notifyPropertyChanged(BR.bottomSheetPulledUpDistance)
            }
        }

    @get:Bindable
    var bottomSheetExpandable = config.expandable
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.bottomSheetExpandable)
                // Turning expandability off while the sheet is expanded or half expanded collapses
                // it, so the sheet does not stay in a state that is no longer allowed.
                if (!field) {
                    if (bottomSheetState == BottomSheetBehavior.STATE_EXPANDED ||
                            bottomSheetState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                        collapseBottomSheet()
                    }
                }
            }
        }

    @get:Bindable
    var bottomSheetHideable = config.hideable
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.bottomSheetHideable)
                // Turning hideability off while the sheet is hidden brings it back to collapsed.
                if (!field && bottomSheetState == BottomSheetBehavior.STATE_HIDDEN) {
                    collapseBottomSheet()
                }
            }
        }

    @get:Bindable
    var bottomSheetDraggable = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.bottomSheetDraggable)
            }
        }

    /**
     * Each call recomputes the height before the peek height, then notifies the properties that
     * read viewData directly.
     */
    private fun setViewData(viewData: BottomSheetViewData?) {
        this.viewData = viewData
        updateHeight()
        updatePeekHeight()
        notifyPropertyChanged(BR.bottomSheetViewDataInitialized)
        notifyPropertyChanged(BR.bottomSheetHeaderOffsetBottom)
        notifyPropertyChanged(BR.bottomSheetHeaderPaddingTopSystemWindowInsetsFraction)
    }

    private fun updateHeight() {
        viewData?.run {
            // Example: with parent 2000, header 150, content 300 and bottom area 200, the content
            // height is max(299, 300) = 300, giving 450 in total. Content of 50 gives 299 + 150 =
            // 449; the result is capped at 2000.
            bottomSheetHeight = if (bottomSheetFullHeight) {
                parentHeight
            } else {
                // Content part is at least 99 px taller than the occupied bottom area.
                val top100 = parentOccupiedSizeBottom + 99
                val contentHeight = max(top100, contentWrapHeight)
                val completeHeight = contentHeight + headerHeight
                minOf(completeHeight, parentHeight)
            }
        } ?: run {
            bottomSheetHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    private fun updatePeekHeight() {
        val newPeekHeight = viewData?.run {
            if (bottomSheetFullHeight) {
                // Examples: a full-height sheet with a top area of 100 peeks at 2000 - 100 = 1900;
                // otherwise the peek is the header plus the bottom area, 150 + 200 = 350.
                parentHeight - parentOccupiedSizeTop
            } else {
                headerHeight + parentOccupiedSizeBottom
            }
        } ?: -1

        // Any running animation is cancelled first, so only the latest target animates.
        peekHeightAnimator?.cancel()
        // The value is set directly when no previous peek exists, while the sheet is dragging or
        // settling, or when the view data was cleared; otherwise it animates over 150 ms.
        if (bottomSheetPeekHeight == -1 || isMoving() || newPeekHeight == -1) {
            bottomSheetPeekHeight = newPeekHeight
        } else {
            peekHeightAnimator = animatorCreator.create(bottomSheetPeekHeight, newPeekHeight)
                .also {
                    it.addUpdateListener {
                        // Each frame writes through the private setter, so bindings see every
                        // intermediate peek height.
                        bottomSheetPeekHeight = it.animatedValue as Int
                    }
                    it.duration = 150
                }.also { it.start() }
        }
    }

    /**
     * Only sets the target state, and does nothing when the sheet is not expandable.
     */
    fun expandBottomSheet() {
        if (bottomSheetExpandable) {
            bottomSheetState = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun expandHalfBottomSheet() {
        if (bottomSheetExpandable) {
            bottomSheetState = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    @Bindable
    @Px
    fun getBottomSheetHeaderOffsetBottom(): Int {
        // The offset shrinks as the sheet expands: with a 200 px bottom area, progress 0 gives
        // 200, 0.5 gives 100 and 1 gives 0. It is 0 in full-height mode or without view data.
        return when {
            bottomSheetFullHeight -> 0
            else -> viewData?.run {
                ((1f - getBottomSheetExpandProgress()) * parentOccupiedSizeBottom).toInt()
            } ?: 0
        }
    }

    /**
     * Grows with expansion only in full-height mode; otherwise it is 0.
     */
    @Bindable
    @FloatRange(from = 0.0, to = 1.0)
    fun getBottomSheetHeaderPaddingTopSystemWindowInsetsFraction(): Float =
            if (bottomSheetFullHeight) getBottomSheetExpandProgress() else 0f

    /**
     * Does nothing when the sheet is not hideable.
     */
    fun hideBottomSheet() {
        if (bottomSheetHideable) {
            bottomSheetState = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Resyncs the offset to the settled state so the derived values match it; this throws if
        // bottomSheetState holds anything other than the four static states.
        bottomSheetSlideOffset = bottomSheetStateToSlideOffset(bottomSheetState)
    }

    /**
     * True only for the transient states reported through the callback.
     */
    private fun isMoving() = bottomSheetFullStateInternal.value.let { it == BottomSheetBehavior.STATE_DRAGGING || it == BottomSheetBehavior.STATE_SETTLING }

    /**
     * Clears the view data and resets height and peek height.
     */
    fun clearViewData() {
        setViewData(null)
    }

    fun collapseBottomSheet() {
        bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
    }

    @Bindable
    @FloatRange(from = 0.0, to = 1.0)
    fun getBottomSheetExpandProgress() = max(0f, bottomSheetSlideOffset)

    @Bindable
    @FloatRange(from = 0.0, to = 1.0)
    fun getBottomSheetHideProgress() = abs(min(0f, bottomSheetSlideOffset))

    @Bindable
    @Px
    fun getBottomSheetPulledAwayDistance() = (getBottomSheetHideProgress() * bottomSheetPeekHeight).roundToInt()

    @Bindable
    @Px
    fun getBottomSheetPulledUpDistance() = (max(0f, bottomSheetSlideOffset) * (bottomSheetHeight - bottomSheetPeekHeight)).roundToInt()

    @Bindable
    fun isBottomSheetViewDataInitialized() = viewData != null

    /**
     * Unlike isMoving, this excludes settling.
     */
    fun isUserDragging() = bottomSheetFullStateInternal.value == BottomSheetBehavior.STATE_DRAGGING

    /**
     * Expands a collapsed bottom sheet and collapses an expanded one.
     */
    fun toggleBottomSheet() {
        // Half-expanded and hidden states are left unchanged, and expanding still requires the
        // sheet to be expandable.
        when (this.bottomSheetState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                expandBottomSheet()
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                collapseBottomSheet()
            }
        }
    }

    /**
     * Updates height and peek height of the bottom sheet from [data].
     */
    fun updateViewData(data: BottomSheetViewData) {
        // Each call re-notifies the properties tied to the view data, even when identical data is
        // passed again; the height setters skip unchanged values.
        setViewData(data)
    }

    /**
     * Configuration constructor for bottom sheet. Feed it to [BrilabexBottomSheetViewModel.Factory.create] as view model constructor assisted injection.
     */
    open class Config(val state: Int = BottomSheetBehavior.STATE_HIDDEN,
                      val expandable: Boolean = true,
                      val hideable: Boolean = true)

    /**
     * Dagger generates the implementation; by default the config starts the sheet hidden,
     * expandable and hideable.
     */
    @AssistedFactory
    interface Factory {

        fun create(config: Config = Config()): BrilabexBottomSheetViewModel

    }
}
