/*
 * Describes how a route line is drawn: its width, day and night colors, dash pattern, scaling,
 * borders and corner radius. Four factory presets build it from a context annotated
 * ForApplication. Every preset copies the day colors into the night colors and sets scalable to
 * false, borders to true and cornerRadius to 15. The presets differ in width, colors and dashing.
 */
package com.brilabex.navi.utils

import android.content.Context

import androidx.annotation.ColorInt

import com.brilabex.navi.R
import com.brilabex.navi.di.utils.ForApplication

/**
 * As a data class, equality and hashCode cover all eleven properties.
 */
data class PolylineModel(
        val lineWidth: Float,
        @ColorInt val primaryColor: Int,
        @ColorInt val secondaryColor: Int,
        @ColorInt val primaryColorNight: Int,
        @ColorInt val secondaryColorNight: Int,
        val dashed: Boolean,
        val scalable: Boolean,
        val borders: Boolean,
        val dashLength: Float,
        val dashSpaceLength: Float,
        val cornerRadius: Float
) {
    companion object {

        /**
         * The breadcrumb preset is a solid 9-wide line. Primary and secondary are both the
         * offroadBreadcrumb color resource, so the line shows one color.
         */
        fun createBreadcrumb(@ForApplication context: Context): PolylineModel {
            val primaryColor = UiUtils.getColor(context, R.color.offroadBreadcrumb)
            val secondaryColor = UiUtils.getColor(context, R.color.offroadBreadcrumb)
            return PolylineModel(
                    lineWidth = 9f,
                    primaryColor = primaryColor,
                    secondaryColor = secondaryColor,
                    primaryColorNight = primaryColor,
                    secondaryColorNight = secondaryColor,
                    dashed = false,
                    scalable = false,
                    borders = true,
                    dashLength = 0f,
                    dashSpaceLength = 0f,
                    cornerRadius = 15f
            )
        }

        /**
         * The default preset is a 12-wide dashed line, with dashes of 12 and gaps of 8 in the
         * theme's primary and secondary navigation colors.
         */
        fun createDefault(@ForApplication context: Context): PolylineModel {
            // The colors come from theme attributes of the given context, so they follow that
            // context's theme.
            val primaryColor = context.getNaviThemeColor(R.attr.primaryNaviColor)
            val secondaryColor = context.getNaviThemeColor(R.attr.secondaryNaviColor)
            return PolylineModel(
                    lineWidth = 12f,
                    primaryColor = primaryColor,
                    secondaryColor = secondaryColor,
                    primaryColorNight = primaryColor,
                    secondaryColorNight = secondaryColor,
                    dashed = true,
                    scalable = false,
                    borders = true,
                    dashLength = 12f,
                    dashSpaceLength = 8f,
                    cornerRadius = 15f
            )
        }

        /**
         * The offroad preset matches the default one in width and theme colors, but is solid, with
         * both dash lengths set to 0.
         */
        fun createOffroad(@ForApplication context: Context): PolylineModel {
            val primaryColor = context.getNaviThemeColor(R.attr.primaryNaviColor)
            val secondaryColor = context.getNaviThemeColor(R.attr.secondaryNaviColor)
            return PolylineModel(
                    lineWidth = 12f,
                    primaryColor = primaryColor,
                    secondaryColor = secondaryColor,
                    primaryColorNight = primaryColor,
                    secondaryColorNight = secondaryColor,
                    dashed = false,
                    scalable = false,
                    borders = true,
                    dashLength = 0f,
                    dashSpaceLength = 0f,
                    cornerRadius = 15f
            )
        }

        /**
         * The tracking preset is the widest at 14 and solid. It takes its primary and secondary
         * colors from two separate tracking color resources.
         */
        fun createTracking(@ForApplication context: Context): PolylineModel {
            val primaryColor = UiUtils.getColor(context, R.color.trackingBreadcrumb)
            val secondaryColor = UiUtils.getColor(context, R.color.trackingBreadcrumbSecondary)
            return PolylineModel(
                    lineWidth = 14f,
                    primaryColor = primaryColor,
                    secondaryColor = secondaryColor,
                    primaryColorNight = primaryColor,
                    secondaryColorNight = secondaryColor,
                    dashed = false,
                    scalable = false,
                    borders = true,
                    dashLength = 0f,
                    dashSpaceLength = 0f,
                    cornerRadius = 15f
            )
        }
    }
}
