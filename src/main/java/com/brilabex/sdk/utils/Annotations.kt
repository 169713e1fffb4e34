/*
 * Looks up which public static int field of a class holds a given value and returns that field's
 * name.
 */
package com.brilabex.sdk.utils

import java.lang.annotation.Annotation

internal object Annotations {
    fun getIntDefValueNameAsString(intDefClass: Class<*>, intDefValue: Int): String {
        for (constant in intDefClass.fields) {
            if (constant.getInt(null) == intDefValue) {
                return constant.name
            }
        }

        return ""
    }
}
