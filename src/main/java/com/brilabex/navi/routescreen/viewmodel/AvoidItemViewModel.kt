/*
 * Backs one avoid-option row under a country header. It tracks whether the option is avoided and
 * whether the whole country is avoided. A click flips the option, writes it into the shared
 * CountryAvoid and hands that object to the listener.
 */
package com.brilabex.navi.routescreen.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brilabex.navi.BR
import com.brilabex.navi.routescreen.data.CountryAvoid
import com.brilabex.navi.utils.ColorInfo

open class AvoidItemViewModel(
    private val onClickListener: OnClickListener,
    val countryCode: String,
    countryAvoided: Boolean,
    val avoid: CountryAvoid
) : BaseObservable() {

    val title = avoid.title
    @get:Bindable
    var countryAvoided = countryAvoided
        set(value) {
            field = value
            notifyPropertyChanged(BR.countryAvoided)
            notifyPropertyChanged(BR.iconColor)
            notifyPropertyChanged(BR.textColor)
        }
    @get:Bindable
    var avoided = avoid.avoidedInCountry

    @get:Bindable
    open val textColor
        get() = if (countryAvoided) {
            ColorInfo.TEXT_SECONDARY
        } else {
            ColorInfo.TEXT_PRIMARY
        }

    fun onClick() {
        avoided = !avoided
        notifyPropertyChanged(BR.avoided)
        // This must run before the listener call, because onAvoidClick reads avoid.newValue to
        // decide the new routing setting.
        avoid.newValue = avoided
        onClickListener.onAvoidClick(avoid, countryCode)
    }

    interface OnClickListener {

        fun onAvoidClick(avoid: CountryAvoid, countryCode: String)
    }
}
