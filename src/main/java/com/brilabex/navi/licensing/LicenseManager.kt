package com.brilabex.navi.licensing

import android.os.Parcelable
import io.reactivex.Observable
import kotlinx.android.parcel.Parcelize

interface LicenseManager {

    sealed class License : Parcelable {
        @Parcelize
        object Basic : License()
        @Parcelize
        object Premium : License()

        /**
         * Gives the bare object name, e.g. "Premium", which is what the license log line prints.
         */
        override fun toString(): String {
            return javaClass.simpleName
        }
    }

    /**
     * Read once a license has been set; before that the implementation throws.
     */
    val license: License

    fun isPremium(): Boolean

    fun update(license: License)

    /**
     * Returns true if device is whitelisted.
     */
    fun grantBetaFeature(): Boolean

    /**
     * By default returns only license change after [observeLicense] was called,
     * if [withCurrent] was set to true, returns immediately with also one element with current license
     */
    fun observeLicense(withCurrent: Boolean = false): Observable<License>
}
