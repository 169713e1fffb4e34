package com.brilabex.navi.utils.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * A signal without a value that, unlike ValuelessSignalingLiveData, reaches every active
 * observer; observers that start observing after a call() do not receive it.
 */
class ValuelessMultipleSignalingLiveData : LiveData<Void>() {

    private var calls = 0

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in Void>) {
        super.observe(owner, SkippingObserver(observer, calls))
    }

    @MainThread
    override fun observeForever(observer: Observer<in Void>) {
        super.observeForever(SkippingObserver(observer, calls))
    }

    @MainThread
    fun call() {
        calls++
        value = null
    }

    private inner class SkippingObserver(private val observer: Observer<in Void>, private var seen: Int) : Observer<Void?> {
        @Suppress("UNCHECKED_CAST")
        override fun onChanged(value: Void?) {
            if (seen != calls) {
                seen = calls
                (observer as Observer<Void?>).onChanged(value)
            }
        }
    }
}
