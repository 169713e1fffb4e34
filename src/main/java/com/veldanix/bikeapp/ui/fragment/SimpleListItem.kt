/*
 * Gives list rows a fixed title, an optional subtitle and icon resource, and an enabled flag,
 * returning the constructor values through the TitledItem getters. The class is open so it can be
 * subclassed.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.veldanix.bikeapp.ui.customviews.TitledItem

@StabilityInferred(parameters = 0)
open class SimpleListItem(
    private val title: String,
    private val subtitle: String? = null,
    private val iconRes: Int? = null,
    private val isEnabled: Boolean = true
): TitledItem {

    override fun getTitle(): String = title

    override fun getSubtitle(): String? = subtitle

    override fun isEnabled(): Boolean = isEnabled

    override fun getIconRes(): Int? = iconRes

    // Items are considered equal whenever they are of the same class.
    override fun equals(other: Any?): Boolean {
        return this::class.java == other?.javaClass
    }

    /**
     * Depends only on the class, as equals does, so equal items hash alike.
     */
    override fun hashCode(): Int {
        return this::class.java.hashCode()
    }
}
