/*
 * Holds three GL description strings and is valid only when vendor, renderer and version are all
 * non-empty.
 */
package com.brilabex.navi.utils

import android.text.TextUtils

class GLInfo {

    var glVendor = ""
    var glRenderer = ""
    var glVersion = ""

    fun isValid(): Boolean {
        return !TextUtils.isEmpty(glVendor)
                && !TextUtils.isEmpty(glRenderer)
                && !TextUtils.isEmpty(glVersion)
    }
}
