package com.brilabex.sdk.map

import android.os.Bundle
import androidx.annotation.RestrictTo
import com.brilabex.sdk.NativeMethodsReceiver
import com.brilabex.sdk.map.data.BreadCrumbsData

/**
 * Provides the BreadCrumbs functions.
 */
class BreadCrumbs internal constructor(): NativeMethodsReceiver() {

    /**
     * Visibility state for map view.
     */
    enum class Visibility(val state: Int) {
        Visible(0), // Shows BreadCrumbs
        Hidden (1) // Hide BreadCrumbs
    }

    /**
     * Sets visibility state of the BreadCrumbs.
     */
    private external fun SetVisibility(nativeMapView: Long, visibilityState: Int)

    /**
     * Starts/continues BreadCrumbs recording.
     */
    private external fun Start(nativeMapView: Long)

    /**
     * Stops/pauses recording of the BreadCrumbs.
     */
    private external fun Stop(nativeMapView: Long)

    /**
     * Clear current BreadCrumbs.
     */
    private external fun Clear(nativeMapView: Long)

    /**
     * Returns current BreadCrumbs data to be able to save it for later use.
     */
    private external fun GetData(nativeMapView: Long): BreadCrumbsData?

    /**
     * Sets BreadCrumbs data.
     */
    private external fun SetData(nativeMapView: Long, data: BreadCrumbsData)

    /**
     * Zero means no native map view is attached; every public action except destroy checks this
     * first.
     */
    private var mNativeViewRef = 0L

    private var mData: BreadCrumbsData? = null

    /**
     * Sets BreadCrumbs {@link Visibility}.
     */
    fun setVisibility(state: Visibility) {
        checkValidity()
        SetVisibility(mNativeViewRef, state.state)
    }

    /**
     * Starts launched BreadCrumbs recording.
     */
    fun start() {
        checkValidity()
        Start(mNativeViewRef)
    }

    /**
     * Stops recording of the launched BreadCrumbs.
     * BreadCrumbs recording can be resumed by calling start().
     */
    fun stop() {
        checkValidity()
        Stop(mNativeViewRef)
    }

    /**
     * Clears current BreadCrumbs.
     */
    fun clear() {
        checkValidity()
        Clear(mNativeViewRef)
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun destroy() {
        if (isValid)
            // Saves the trail before the reference is dropped, so the next init on a new surface
            // can restore it.
            mData = GetData(mNativeViewRef)
        mNativeViewRef = 0L
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun init(nativeRef: Long) {
        mNativeViewRef = nativeRef
        // The saved data is not cleared here, so every later init replays the same snapshot.
        mData?.let { SetData(nativeRef, it) }
    }

    private fun checkValidity() {
        // Throws IllegalStateException before any native call is made with a zero reference.
        check(isValid) { "Map surface is not created yet or destroyed already" }
    }

    val isValid: Boolean
    get() = mNativeViewRef != 0L

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun onRestoreInstance(inState: Bundle?) {
        inState?.run {
            // Replaces any snapshot taken in destroy; it reaches the native view only on the next
            // init.
            mData = getParcelable(KEY_BREADCRUMBS_DATA)
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun onSaveInstance(outState: Bundle) {
        // Data is captured only by destroy or onRestoreInstance, so saving while the view is live
        // writes the older snapshot or nothing.
        mData?.let { outState.putParcelable(KEY_BREADCRUMBS_DATA, it) }
    }

    companion object {
        const val KEY_BREADCRUMBS_DATA = "breadcrumbs_data"
    }
}
