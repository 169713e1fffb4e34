/*
 * Describes a color in one of three forms (a literal ARGB int, a color resource or a theme
 * attribute) and turns it into an ARGB int only when toColorInt receives a Context. The concrete
 * classes are private, so instances come only from the companion factories. The classes are
 * Parcelable data classes, so values can travel in bundles and compare by content. Most predefined
 * constants point at theme attributes, so their resolved color depends on the Context's theme.
 */
package com.brilabex.navi.utils

import android.content.Context
import android.os.Parcelable

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

import com.brilabex.navi.R

import kotlin.jvm.JvmField

import kotlinx.android.parcel.Parcelize

sealed class ColorInfo : Parcelable {
    @ColorInt
    abstract fun toColorInt(context: Context): Int

    @Parcelize
    private data class ColorInfoInt(@ColorInt val colorInt: Int) : ColorInfo() {
        override fun toColorInt(context: Context): Int {
            return colorInt
        }
    }

    @Parcelize
    private data class ColorInfoRes(@ColorRes val colorRes: Int) : ColorInfo() {
        override fun toColorInt(context: Context): Int {
            return UiUtils.getColor(context, colorRes)
        }
    }

    @Parcelize
    private data class ColorInfoAttrRes(@AttrRes val attrRes: Int) : ColorInfo() {
        /**
         * The same instance can yield different colors in differently themed Contexts.
         */
        override fun toColorInt(context: Context): Int {
            return attrRes.toThemeColor(context)
        }
    }

    companion object {
        fun fromColorInt(@ColorInt colorInt: Int): ColorInfo {
            return ColorInfoInt(colorInt)
        }

        fun fromColor(@ColorRes colorRes: Int): ColorInfo {
            return ColorInfoRes(colorRes)
        }

        fun fromAttr(@AttrRes colorAttrRes: Int): ColorInfo {
            return ColorInfoAttrRes(colorAttrRes)
        }

        @JvmField
        val TRANSPARENT = fromColor(android.R.color.transparent)

        @JvmField
        val PRIMARY = fromAttr(R.attr.primaryNaviColor)

        @JvmField
        val SECONDARY = fromAttr(R.attr.secondaryNaviColor)

        @JvmField
        val ACCENT = fromAttr(R.attr.accentNaviColor)

        @JvmField
        val BACKGROUND = fromAttr(R.attr.backgroundNaviColor)

        @JvmField
        val TEXT_PRIMARY = fromAttr(R.attr.primaryNaviTextColor)

        @JvmField
        val TEXT_SECONDARY = fromAttr(R.attr.secondaryNaviTextColor)

        @JvmField
        val TEXT_ACTION = fromAttr(R.attr.actionNaviTextColor)

        @JvmField
        val TEXT_ACCENT = fromAttr(R.attr.accentNaviTextColor)
    }
}
