package com.veldanix.bikeapp.extension.google.android

/**
 * The settings screens' one-shot events go by this name; they are SingleLiveEvent's events.
 */
typealias EventLiveData<T> = SingleLiveEvent<T>
