/*
 * Bindable toggle whose enabled flag starts true only when navigationMode equals 8; onClick flips
 * it, then reports the new value to the listener.
 */
package com.brilabex.navi.routescreen.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brilabex.navi.BR
import com.brilabex.sdk.route.RoutingOptions

class TwistyRoadViewModel(
    private val onClickListener: OnClickListener,
    @RoutingOptions.TransportMode private val navigationMode: Int
) : BaseObservable() {

    @get:Bindable
    var enabled: Boolean = navigationMode == 8

    fun onClick() {
        enabled = !enabled
        // The plain setter doesn't notify, so bound views refresh only through this call.
        notifyPropertyChanged(BR.enabled)
        onClickListener.onTwistyRoadEnabled(enabled)
    }

    interface OnClickListener {
        fun onTwistyRoadEnabled(enabled: Boolean)
    }
}
