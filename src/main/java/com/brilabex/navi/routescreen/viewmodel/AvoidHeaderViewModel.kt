/*
 * Backs one country's header row in the avoid list, exposing bindable title, flag, subtitle and
 * toggle-button state. A click flips the country's avoided flag and reports it to the listener. It
 * then notifies data binding so the button text and color redraw. Start and destination countries
 * ignore clicks.
 */
package com.brilabex.navi.routescreen.viewmodel

import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.generateFlagName

class AvoidHeaderViewModel(
        private val onClickListener: OnClickListener,
        @get:Bindable
        val title: String,
        private val countryCode: String,
        avoided: Boolean,
        private val isStart: Boolean,
        private val isDestination: Boolean,
        private val withBorders: Boolean) : BaseObservable() {

    @get:Bindable
    var avoided = avoided
    @get:Bindable
    val isStartOrDestination = isStart || isDestination
    @get:Bindable
    val flagName = generateFlagName(countryCode)

    @get:Bindable
    val avoidCountryButtonColor get() = if (avoided) ColorInfo.SECONDARY else ColorInfo.fromAttr(R.attr.primaryNaviColor)

    @get:Bindable
    val avoidCountryButtonText get() = if (avoided) R.string.include_country else R.string.avoid_country

    @get:Bindable
    val subtitleVisibility get() = if (withBorders) View.VISIBLE else View.GONE

    @get:Bindable
    @get:StringRes
    val subtitle
        get() = when {
            // Start is checked before destination, so a country that is both shows the start
            // subtitle; a single-country route is one such case.
            isStart -> R.string.avoids_start
            isDestination -> R.string.avoids_end
            else -> R.string.avoids_via
        }

    fun onClick() {
        // isStartOrDestination is fixed at construction, so start and destination countries can
        // never be toggled from here.
        if (!isStartOrDestination) {
            avoided = !avoided
            onClickListener.onAvoidCountryClick(countryCode, avoided)
            notifyPropertyChanged(BR.avoided)
            notifyPropertyChanged(BR.avoidCountryButtonText)
            notifyPropertyChanged(BR.avoidCountryButtonColor)
        }
    }

    interface OnClickListener {

        fun onAvoidCountryClick(countryCode: String, avoided: Boolean)
    }
}
