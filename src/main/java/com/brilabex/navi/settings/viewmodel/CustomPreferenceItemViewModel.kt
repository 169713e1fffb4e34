/*
 * Holds the title, subtitle, icon and enabled flag of a custom preference row as data-binding
 * properties, each backed by the bindable delegate keyed to its generated BR id.
 */
package com.brilabex.navi.settings.viewmodel

import androidx.annotation.DrawableRes
import androidx.databinding.Bindable
import com.brilabex.navi.BR
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.bindableviewmodel.bindable
import com.brilabex.navi.utils.FormattedString

class CustomPreferenceItemViewModel(
        title: FormattedString = FormattedString.empty(),
        subtitle: FormattedString = FormattedString.empty(),
        @DrawableRes icon: Int = 0,
        enabled: Boolean = true
) : BindableViewModel() {

    @get:Bindable
    var title: FormattedString by bindable(title, BR.title)

    @get:Bindable
    var subtitle: FormattedString by bindable(subtitle, BR.subtitle)

    @get:Bindable
    @get:DrawableRes
    var icon: Int by bindable(icon, BR.icon)

    @get:Bindable
    var enabled: Boolean by bindable(enabled, BR.enabled)

    /**
     * Omitted subtitle and icon fall back to empty and 0, so a call with only a title clears them;
     * enabled is left unchanged.
     */
    fun update(title: FormattedString, subtitle: FormattedString = FormattedString.empty(), @DrawableRes icon: Int = 0) {
        this.title = title
        this.subtitle = subtitle
        this.icon = icon
    }

}
