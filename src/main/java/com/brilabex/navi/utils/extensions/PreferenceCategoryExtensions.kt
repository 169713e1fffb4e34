/*
 * Applies an action to each child preference after casting it to T, so a child of any other type
 * throws ClassCastException.
 */
package com.brilabex.navi.utils.extensions

import androidx.preference.Preference
import androidx.preference.PreferenceCategory

inline fun <reified T : Preference> PreferenceCategory.forEach(action: T.() -> Unit) =
    (0 until preferenceCount).forEach { index -> (getPreference(index) as T).action() }
