package com.pelverix.onboarding.configuration

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/**
 * A configuration for the onboarding UI
 * @param headlineFont the font for a headline in content pages
 * @param sublineFont the font for a subline in content pages
 * @param actionButtonFont the font for action buttons in the action bar
 * @param pageIndicatorFont the font for the page indicator in the action bar
 * @param primaryColor the primary color
 * @param accentColor the accent color
 */
class OnboardingConfiguration private constructor(
    val headlineFont: Font,
    val sublineFont: Font,
    val actionButtonFont: Font,
    val pageIndicatorFont: Font,
    val primaryColor: Color,
    val accentColor: Color,
    val previous: String,
    val next: String,
    val done: String,
    val skip: String,
    val pagination: String
) {

    /**
     * A builder for an [OnboardingConfiguration] object since it is intended to be immutable
     */
    class Builder {
        /**
         * These fonts are looked up by name among the device's installed fonts rather than bundled
         * with the app. Each default stays in effect unless its setter is called before build.
         */
        private var headlineFont: Font = Font(DeviceFontFamilyName("Sans-serif"), weight = FontWeight.Bold)
        private var sublineFont: Font = Font(DeviceFontFamilyName("Sans-serif"), weight = FontWeight.Medium)
        private var actionButtonFont: Font =
            Font(DeviceFontFamilyName("Sans-serif"), weight = FontWeight.Medium)
        private var pageIndicatorFont: Font =
            Font(DeviceFontFamilyName("Sans-serif"), weight = FontWeight.Bold)
        private var primaryColor: Color = Color.White
        /**
         * Compose's Int overload of Color takes red, green and blue in 0..255 and defaults alpha
         * to 255, so this default accent is fully opaque.
         */
        private var accentColor: Color = Color(255, 102, 0)
        /**
         * The default labels are fixed English strings. Apps with other languages must pass
         * translated text through the setters.
         */
        private var previous: String = "Previous"
        private var next: String = "Next"
        private var done: String = "Done"
        private var skip: String = "Skip"
        /**
         * This word goes between the current page number and the page count, giving "3 of 4" with
         * the default.
         */
        private var pagination: String = "of"

        /**
         * Builds the configuration
         */
        fun build(): OnboardingConfiguration {
            // Every call copies the values set so far into a new configuration, so the builder can
            // be reused: later setter calls only affect configurations built afterwards.
            return OnboardingConfiguration(
                headlineFont = headlineFont,
                sublineFont = sublineFont,
                actionButtonFont = actionButtonFont,
                pageIndicatorFont = pageIndicatorFont,
                primaryColor = primaryColor,
                accentColor = accentColor,
                previous = previous,
                next = next,
                done = done,
                skip = skip,
                pagination = pagination
            )
        }

        /**
         * Sets the accent color
         */
        fun accentColor(accentColor: Color) = apply { this.accentColor = accentColor }

        /**
         * Sets the font for action buttons in action bar
         */
        fun actionButtonFont(actionButtonFont: Font) =
            apply { this.actionButtonFont = actionButtonFont }

        /**
         * Sets the text for "done"
         */
        fun done(done: String) = apply { this.done = done }

        /**
         * Sets the font for the headline text in content pages
         */
        fun headlineFont(headlineFont: Font) = apply { this.headlineFont = headlineFont }

        /**
         * Sets the text for "next"
         */
        fun next(next: String) = apply { this.next = next }

        /**
         * Sets the font for the page indicator in the action bar
         */
        fun pageIndicatorFont(pageIndicatorFont: Font) =
            apply { this.pageIndicatorFont = pageIndicatorFont }

        /**
         * Sets the text for "of" (aka 3 of 4)
         */
        fun pagination(pagination: String) = apply { this.pagination = pagination }

        /**
         * Sets the text for "previous"
         */
        fun previous(previous: String) = apply { this.previous = previous }

        /**
         * Sets the primary color
         */
        fun primaryColor(primaryColor: Color) = apply { this.primaryColor = primaryColor }

        /**
         * Sets the text for "skip"
         */
        fun skip(skip: String) = apply { this.skip = skip }

        /**
         * Sets the font for the sub text in content pages
         */
        fun sublineFont(sublineFont: Font) = apply { this.sublineFont = sublineFont }
    }

}
