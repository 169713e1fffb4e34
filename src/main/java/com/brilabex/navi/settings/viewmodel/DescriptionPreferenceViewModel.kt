/*
 * Exposes a title and description string resource for a description preference row to data
 * binding, changed only through update.
 */
package com.brilabex.navi.settings.viewmodel

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class DescriptionPreferenceViewModel(@StringRes title: Int = 0, @StringRes description: Int = 0) : BaseObservable() {

    @Bindable
    @StringRes
    var description = description
        private set

    @Bindable
    @StringRes
    var title: Int = title
        private set

    fun update(@StringRes title: Int, @StringRes description: Int) {
        this.title = title
        this.description = description
        // The setters do not notify, so one full-change notice refreshes both bindings.
        notifyChange()
    }
}
