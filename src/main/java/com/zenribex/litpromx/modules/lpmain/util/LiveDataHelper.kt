/*
 * Lets code holding a read-only LiveData reference write to it by checking its runtime type,
 * handling MutableLiveData and LiveEvent and logging a warning for any other type. An implementing
 * class gets these as member extensions in its own scope.
 */
package com.zenribex.litpromx.modules.lpmain.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.hadilq.liveevent.LiveEvent

import timber.log.Timber

/**
 * This extension function allows us to call postValue or setValue for the [LiveData]
 * whether it's [LiveEvent] or [MutableLiveData].
 */
interface LiveDataHelper {
    fun <T> LiveData<T>.forceRefresh() {
        when (this) {
            is MutableLiveData<T> -> {
                // Reassigning the current value makes observers receive it again; like any
                // setValue, this must run on the main thread.
                value = value
            }
            is LiveEvent<T> -> {
                value = value
            }
            else -> {
                Timber.w("[post] unable to forceRefreshValue for $this")
            }
        }
    }

    fun <T> LiveData<T>.postValue(value: T) {
        when (this) {
            is MutableLiveData<T> -> {
                // Inside the smart cast, the member postValue takes precedence over this
                // extension, so the call does not recurse.
                postValue(value)
            }
            is LiveEvent<T> -> {
                postValue(value)
            }
            else -> {
                Timber.w("[post] unable to postValue for $this")
            }
        }
    }

    fun <T> LiveData<T>.set(value: T) {
        when (this) {
            is MutableLiveData<T> -> {
                // "this." is needed because the parameter named value shadows the property.
                this.value = value
            }
            is LiveEvent<T> -> {
                this.value = value
            }
            else -> {
                Timber.w("[post] unable to setValue for $this")
            }
        }
    }
}
