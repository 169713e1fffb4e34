/*
 * Extends the SDK lane view with a fade: when lane data becomes available or unavailable, the view
 * animates its alpha to fully shown or hidden. The last availability flag is saved in and restored
 * from instance state. On restore, the alpha is set straight to its end value, so a recreated view
 * appears or stays hidden without animating.
 */
package com.brilabex.navi.views.laneassist

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

import com.brilabex.sdk.map.LanesView

class AdvancedLaneAssistView : LanesView {

    private var dataAvailability = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs) {
        init()
    }

    /**
     * Keeps the flag in step with the data so that it can be saved. The fade runs from the current
     * alpha over ANIM_DURATION milliseconds.
     */
    override fun onDataAvailabilityChanged(available: Boolean) {
        super.onDataAvailabilityChanged(available)
        dataAvailability = available
        if (available) {
            animate().alpha(1f).setDuration(ANIM_DURATION)
        } else {
            animate().alpha(0f).setDuration(ANIM_DURATION)
        }
    }

    /**
     * Expects the state built by onSaveInstanceState below; a Parcelable of any other type makes
     * the cast throw.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as LanesAssistantViewSavedState
        dataAvailability = savedState.dataAvailability
        init()
        super.onRestoreInstanceState(savedState.superState)
    }

    override fun onSaveInstanceState(): Parcelable {
        val parcelable = super.onSaveInstanceState()
        val savedState = LanesAssistantViewSavedState(parcelable)
        savedState.dataAvailability = dataAvailability
        return savedState
    }

    override fun getGlType(): Int = 0

    private class LanesAssistantViewSavedState : View.BaseSavedState {

        var dataAvailability = false

        constructor(parcelable: Parcelable?) : super(parcelable)

        private constructor(parcel: Parcel) : super(parcel) {
            dataAvailability = parcel.readInt() == 1
        }

        /**
         * Writes the flag as 1 or 0 after the parent's state; the parcel constructor reads it back
         * in the same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (dataAvailability) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LanesAssistantViewSavedState> {
                override fun createFromParcel(parcel: Parcel): LanesAssistantViewSavedState {
                    return LanesAssistantViewSavedState(parcel)
                }

                override fun newArray(size: Int): Array<LanesAssistantViewSavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    private fun init() {
        alpha = if (dataAvailability) {
            1f
        } else {
            0f
        }
    }

    companion object {

        private const val ANIM_DURATION = 200L
    }
}
