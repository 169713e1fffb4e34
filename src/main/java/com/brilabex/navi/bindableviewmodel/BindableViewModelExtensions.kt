package com.brilabex.navi.bindableviewmodel

import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Creates a "bindable property delegate", which notifies the field's [brId] on value change.
 */
fun <T> BindableViewModel.bindable(initVal: T, brId: Int, onChange: (oldValue: T, newValue: T) -> Unit = { _, _ -> }): ReadWriteProperty<Any?, T>
        = object : ObservableProperty<T>(initVal) {
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        // onChange runs on every assignment, even an equal one, but the binding is notified only
        // when the value really differs.
        onChange(oldValue, newValue)
        if (oldValue != newValue) {
            notifyPropertyChanged(brId)
        }
    }
}
