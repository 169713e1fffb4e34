/*
 * Maps the current theme, one of the four KTMTheme values HQV, KTM, GG and LP, to colors, color
 * state lists, drawables, typefaces, text sizes and drawable resource ids for the UI. On first
 * access the singleton resolves every resource-backed field once from LPSessionManager.appContext,
 * in declaration order, and a null font, selector or drawable makes its !! assertion throw during
 * that initialization. Most public members are computed getters or functions that switch on
 * selectedTheme, which reads the mutable actualSelectedTheme. Assigning that var changes what
 * later reads return, but not values already handed to views. The two gate bitmap functions branch
 * on LPSessionManager.isKTMUser instead, and the alpha-adjusted colors and lap-compare parameters
 * are rebuilt from other getters on each read.
 */
package com.zenribex.litpromx.modules.lpmain.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager

// Helper for retrieving per-theme colors and other parameters.
object KTMThemeHelper {

    /**
     * Read once when the object initializes, and kept for its lifetime. Every resource field below
     * resolves against it, so LPSessionManager.appContext must be available before any code first
     * touches KTMThemeHelper.
     */
    internal val appContext: Context = LPSessionManager.appContext

    /**
     * This is the only mutable state and it starts as KTM. Every themed getter reads it through
     * selectedTheme on each access, so one assignment switches all later lookups at once. Colors,
     * fonts or sizes already applied to views keep their old values until they are set again.
     */
    var actualSelectedTheme: KTMTheme = KTMTheme.KTM

    // Used for sizes in SP
    private val scaledDensity: Float = appContext.resources.displayMetrics.scaledDensity

    /* ----------------------------------------------------------------------------------
    * THEMED COLOR CONSTANTS
    * ---------------------------------------------------------------------------------*/

    // Reused across themes
    private val lpBrightYellow = ContextCompat.getColor(appContext, R.color.bright_yellow)
    /**
     * These Ints are resolved once at initialization and cached. Later resource changes, such as a
     * configuration change, never reach them; only incompleteLapBarDashColor and headerColor
     * compute values on each read.
     */
    private val commonRule = ContextCompat.getColor(appContext, R.color.rule)
    /**
     * This is public and theme-independent: it returns the same value whatever actualSelectedTheme
     * holds.
     */
    val commonGrayBarGradient = ContextCompat.getColor(appContext, R.color.common_gray_bar_gradient)
    private val gray3 = ContextCompat.getColor(appContext, R.color.grey3)
    private val transparentBlack = ContextCompat.getColor(appContext, R.color.transparent_black)
    private val transparentWhite = ContextCompat.getColor(appContext, R.color.transparent_white)
    /**
     * Also serves as the non-LP result of greenGradientTopColor.
     */
    val greenSegmentHiliteColor = ContextCompat.getColor(appContext, R.color.segment_hilite)
    /**
     * Also serves as the non-LP result of greenGradientBottomColor.
     */
    val greenSegmentHiliteTransparent = ContextCompat.getColor(appContext, R.color.segment_hilite_transparent)


    // KTM colors
    private val ktmOrange = ContextCompat.getColor(appContext, R.color.ktm_orange)
    /**
     * KTM keeps a separate text orange. Text-facing getters such as highlightTextColor,
     * orangeOrBlackTextColor, unfilledButtonColor and lap99ChipTextColor use it. Fills such as
     * primaryThemeColor, specialLapChipColor and startFinishGateColor use ktmOrange instead.
     */
    private val ktmOrangeText = ContextCompat.getColor(appContext, R.color.ktm_orange_text)
    private val ktmChartAxis = ContextCompat.getColor(appContext, R.color.ktm_chart_axis)
    private val ktmOrangeGradientTop = ContextCompat.getColor(appContext, R.color.ktm_orange_gradient_top)
    private val ktmOrangeGradientBottom = ContextCompat.getColor(appContext, R.color.ktm_orange_gradient_bottom)
    private val ktmGrayGradientTop = ContextCompat.getColor(appContext, R.color.ktm_gray_gradient_top)
    private val ktmGrayGradientBottom = ContextCompat.getColor(appContext, R.color.ktm_gray_gradient_bottom)
    private val ktmUnselectedTab = ContextCompat.getColor(appContext, R.color.ktm_unselected_tab)
    private val ktmSegmentOutline = ContextCompat.getColor(appContext, R.color.ktm_segment_outline)
    private val ktmGray = ContextCompat.getColor(appContext, R.color.ktm_gray)
    /**
     * Used by toolbarTintColor for every theme and by viewBackgroundColor only for KTM.
     */
    private val ktmGrayBkgd = ContextCompat.getColor(appContext, R.color.ktm_gray_bg)
    private val ktmGrayIcon = ContextCompat.getColor(appContext, R.color.ktm_gray_icon)
    /**
     * Feeds commonRuleColor for all themes, while lightGrayRuleColor and lightGrayTextColor use it
     * only for KTM.
     */
    private val ktmGrayLight = ContextCompat.getColor(appContext, R.color.ktm_gray_light)
    /**
     * Feeds commonRuleTransparentColor, which is also theme-independent.
     */
    private val ktmGrayLightTransp = ContextCompat.getColor(appContext, R.color.ktm_gray_light_transp)

    // HQV colors
    private val hqvYellow = ContextCompat.getColor(appContext, R.color.hqv_yellow)
    private val hqvBlue = ContextCompat.getColor(appContext, R.color.hqv_blue)
    /**
     * Alias of hqvBlue, so the HQV gray gradient top is hqvBlue. grayGradientTopColor returns
     * hqvBlue directly, which is the same value.
     */
    private val hqvGrayGradientTop = hqvBlue
    private val hqvGrayGradientBottom = ContextCompat.getColor(appContext, R.color.hqv_gray_gradient_bottom)
    /**
     * Alias of hqvYellow, so HQV yellow gradients start on exactly the HQV primary color.
     */
    private val hqvYellowGradientTop = hqvYellow
    private val hqvYellowGradientBottom = ContextCompat.getColor(appContext, R.color.hqv_yellow_gradient_bottom)
    private val hqvChartAxis = ContextCompat.getColor(appContext, R.color.hqv_chart_axis)
    private val hqvUnselectedTab = ContextCompat.getColor(appContext, R.color.hqv_unselected_tab)
    private val hqvSegmentOutline = ContextCompat.getColor(appContext, R.color.hqv_segment_outline)

    // GG colors
    private val ggRed = ContextCompat.getColor(appContext, R.color.gg_red)
    private val ggRedGradientTop = ContextCompat.getColor(appContext, R.color.gg_red_gradient_top)
    private val ggRedGradientBottom = ContextCompat.getColor(appContext, R.color.gg_red_gradient_bottom)
    private val ggGrayGradientTop = ContextCompat.getColor(appContext, R.color.gg_gray_gradient_top)
    private val ggGrayGradientBottom = ContextCompat.getColor(appContext, R.color.gg_gray_gradient_bottom)
    private val ggChartAxis = ContextCompat.getColor(appContext, R.color.gg_chart_axis)
    private val ggUnselectedTab = ContextCompat.getColor(appContext, R.color.gg_unselected_tab)
    private val ggSegmentOutline = ContextCompat.getColor(appContext, R.color.gg_segment_outline)

    // LP colors
    private val lpRed = ContextCompat.getColor(appContext, R.color.red)
    /**
     * Loaded from the same resource as lpRed, so LP gradients that start here start on exactly
     * lpRed.
     */
    private val lpRedGradientTop = ContextCompat.getColor(appContext, R.color.red)
    private val lpRedGradientBottom = ContextCompat.getColor(appContext, R.color.lp_red_gradient_bottom)
    /**
     * The LP gray gradients, chart axis, unselected tab and segment outline load GG resources, so
     * their values equal the GG fields.
     */
    private val lpGrayGradientTop = ContextCompat.getColor(appContext, R.color.gg_gray_gradient_top)
    private val lpGrayGradientBottom = ContextCompat.getColor(appContext, R.color.gg_gray_gradient_bottom)
    private val lpChartAxis = ContextCompat.getColor(appContext, R.color.gg_chart_axis)
    private val lpUnselectedTab = ContextCompat.getColor(appContext, R.color.gg_unselected_tab)
    private val lpSegmentOutline = ContextCompat.getColor(appContext, R.color.gg_segment_outline)
    /**
     * Public. standardLapBarGradientTopColor and standardLapBarGradientBottomColor both return it
     * for LP, so the LP standard lap bar has one uniform color.
     */
    val lpGreen = ContextCompat.getColor(appContext, R.color.hr_1_green)
    private val lpDarkGray = ContextCompat.getColor(appContext, R.color.dark_grey)
    /**
     * Used for both ends of the LP ghost lap bar gradient, so that gradient is also uniform.
     */
    private val lpGraphRed = ContextCompat.getColor(appContext, R.color.hr_5_red)

    /* ----------------------------------------------------------------------------------
    * THEMED COLOR STATE LIST CONSTANTS
    * ---------------------------------------------------------------------------------*/

    private val ktmSelectorIconTint = ContextCompat.getColorStateList(appContext, R.drawable.selector_icon_tint_ktm_ktm)!!

    /**
     * Like every !! in this block, a null result throws NullPointerException inside object
     * initialization. The failure then surfaces at the first access to KTMThemeHelper, not at the
     * getter that needs this value.
     */
    private val ggSelectorIconTint = ContextCompat.getColorStateList(appContext, R.drawable.selector_icon_tint_ktm_gg)!!

    private val hqvSelectorIconTint = ContextCompat.getColorStateList(appContext, R.drawable.selector_icon_tint_ktm_hqv)!!

    private val lpSelectorIconTint = ContextCompat.getColorStateList(appContext, R.drawable.selector_icon_tint_lp)!!

    private val ktmSelectorTextTint = ContextCompat.getColorStateList(appContext, R.drawable.selector_text_ktm_ktm)!!

    private val ggSelectorTextTint = ContextCompat.getColorStateList(appContext, R.drawable.selector_text_ktm_gg)!!

    private val hqvSelectorTextTint = ContextCompat.getColorStateList(appContext, R.drawable.selector_text_ktm_hqv)!!

    /**
     * Only gearBarColorSelector uses this HQV variant. textSelector and feedButtonColorSelector
     * use hqvSelectorTextTint for HQV.
     */
    private val hqvBlueSelectorTextTint = ContextCompat.getColorStateList(appContext, R.drawable.selector_text_ktm_hqv_blue)!!

    private val lpSelectorTextTint = ContextCompat.getColorStateList(appContext, R.drawable.selector_text_lp)!!

    private val ktmSelectorGrayTextTint = ContextCompat.getColorStateList(appContext, R.drawable.selector_gray_text_ktm_ktm)!!

    private val ggSelectorGrayTextTint = ContextCompat.getColorStateList(appContext, R.drawable.selector_gray_text_ktm_gg)!!

    private val hqvSelectorGrayTextTint = ContextCompat.getColorStateList(appContext, R.drawable.selector_gray_text_ktm_hqv)!!

    /**
     * Loaded from the GG gray text resource, so grayTextSelector yields equal-content lists for GG
     * and LP, though they are two separate instances.
     */
    private val lpSelectorGrayTextTint = ContextCompat.getColorStateList(appContext, R.drawable.selector_gray_text_ktm_gg)!!

    /**
     * Each outline Drawable is inflated once, and outlineSelector returns this same object on
     * every read for its theme. Every caller therefore shares one Drawable instance per theme.
     */
    private val ktmSelectorOutline = ContextCompat.getDrawable(appContext, R.drawable.selector_outline_ktm)!!

    private val ggSelectorOutline = ContextCompat.getDrawable(appContext, R.drawable.selector_outline_gg)!!

    private val hqvSelectorOutline = ContextCompat.getDrawable(appContext, R.drawable.selector_outline_hqv)!!

    private val lpSelectorOutline = ContextCompat.getDrawable(appContext, R.drawable.selector_outline_lp)!!

    private val ktmBackgroundSelector = ContextCompat.getColorStateList(appContext, R.drawable.selector_ktm_background_ktm)!!

    private val ggBackgroundSelector = ContextCompat.getColorStateList(appContext, R.drawable.selector_ktm_background_gg)!!

    private val hqvBackgroundSelector = ContextCompat.getColorStateList(appContext, R.drawable.selector_ktm_background_hqv)!!

    /**
     * Also loaded from the GG background resource, so backgroundSelector gives GG and LP equal
     * content.
     */
    private val lpBackgroundSelector = ContextCompat.getColorStateList(appContext, R.drawable.selector_ktm_background_gg)!!

    /**
     * These polyline colors are public and theme-independent.
     */
    val qsPolyLineEntireSessionColor = ContextCompat.getColor(appContext, R.color.qs_entire_session)
    val qsPolyLineQualifiedLapColor = ContextCompat.getColor(appContext, R.color.qs_qualified_lap)
    val qsPolyLineLeaderboardHotlapColor = ContextCompat.getColor(appContext, R.color.qs_leaderboard_hot_lap)
    val qsPolyLineQuickSessionLimitedColor = ContextCompat.getColor(appContext, R.color.qs_quick_session_limited)

    /**
     * Each typeface is loaded once at initialization. The themed typeface getters only choose
     * among these cached instances, so reading a typeface never loads a font.
     */
    private val fontBlenderHeavy900 = ResourcesCompat.getFont(appContext, R.font.blender_heavy)!!

    private val fontBlenderBold700 = ResourcesCompat.getFont(appContext, R.font.blender_bold)!!

    private val fontBlenderMedium500 = ResourcesCompat.getFont(appContext, R.font.blender_medium)!!

    private val fontBlenderBook400 = ResourcesCompat.getFont(appContext, R.font.blender_book)!!

    private val fontIndustryBlackItalic = ResourcesCompat.getFont(appContext, R.font.industry_blackitalic)!!

    private val fontIndustryBoldItalic = ResourcesCompat.getFont(appContext, R.font.industry_bolditalic)!!

    private val fontIndustryMediumItalic = ResourcesCompat.getFont(appContext, R.font.industry_mediumitalic)!!

    private val fontIndustryMedium = ResourcesCompat.getFont(appContext, R.font.industry_medium)!!

    private val fontRobotoBlack900 = ResourcesCompat.getFont(appContext, R.font.roboto_black)!!

    private val fontRobotoBold700 = ResourcesCompat.getFont(appContext, R.font.roboto_bold)!!

    private val fontRobotoMedium500 = ResourcesCompat.getFont(appContext, R.font.roboto_medium)!!

    private val fontRobotoRegular400 = ResourcesCompat.getFont(appContext, R.font.roboto_regular)!!

    private val fontRobotoLight300 = ResourcesCompat.getFont(appContext, R.font.roboto_light)!!

    private val fontRajdhaniMedium700 = ResourcesCompat.getFont(appContext, R.font.rajdhani_medium)!!

    private val fontRajdhaniRegular500 = ResourcesCompat.getFont(appContext, R.font.rajdhani_regular)!!

    private val fontOswaldRegular400 = ResourcesCompat.getFont(appContext, R.font.oswald_regular)!!

    private val fontOswaldLight300 = ResourcesCompat.getFont(appContext, R.font.oswald_light)!!


    /**
     * Private. Together with the three chip values below, it reaches callers only inside the
     * LapCompareThemingParams built by the two lap-compare getters.
     */
    private val lap99ChipColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvYellow
            KTMTheme.KTM -> Color.BLACK
            KTMTheme.GG -> Color.WHITE
            KTMTheme.LP -> lpBrightYellow
        }

    /**
     * For KTM this pairs ktmOrangeText with the black chip above, while the special-lap chip below
     * pairs white text with a ktmOrange fill.
     */
    private val lap99ChipTextColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvBlue
            KTMTheme.KTM -> ktmOrangeText
            KTMTheme.GG -> ggRed
            KTMTheme.LP -> lpRed
        }

    /**
     * HQV and LP use the same chip fill as the lap 99 chip, so on those themes the two chips
     * differ only in how callers use them.
     */
    private val specialLapChipColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvYellow
            KTMTheme.KTM -> ktmOrange
            KTMTheme.GG -> ggRed
            KTMTheme.LP -> lpBrightYellow
        }

    /**
     * Only KTM and GG switch to white text here; HQV and LP keep the same text colors as the lap
     * 99 chip.
     */
    private val specialLapChipTextColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvBlue
            KTMTheme.KTM -> Color.WHITE
            KTMTheme.GG -> Color.WHITE
            KTMTheme.LP -> lpRed
        }

    /**
     * Returns one cached ColorStateList per theme. GG and LP give equal content because both load
     * the same resource.
     */
    val backgroundSelector: ColorStateList
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvBackgroundSelector
            KTMTheme.KTM -> ktmBackgroundSelector
            KTMTheme.GG -> ggBackgroundSelector
            KTMTheme.LP -> lpBackgroundSelector
        }

    /**
     * KTM uses the same Oswald light face as bodyTextTypeface; the other themes choose a different
     * weight here.
     */
    val bodyText2Typeface: Typeface
        get() = when (selectedTheme) {
            KTMTheme.HQV -> fontRobotoRegular400
            KTMTheme.KTM -> fontOswaldLight300
            KTMTheme.GG -> fontRajdhaniMedium700
            KTMTheme.LP -> fontRobotoRegular400
        }

    /**
     * KTM is the only theme with white body text; HQV uses hqvBlue and GG and LP use black.
     */
    val bodyTextColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvBlue
            KTMTheme.KTM -> Color.WHITE
            KTMTheme.GG -> Color.BLACK
            KTMTheme.LP -> Color.BLACK
        }

    /**
     * Recomputed on each read from the current bodyTextColor with ratio 0.5f, so it follows theme
     * changes. For KTM it derives from Color.WHITE.
     */
    val bodyTextColorAlphad: Int
        get() = adjustAlphaForColor(bodyTextColor, 0.5f)

    val bodyTextTypeface: Typeface
        get() = when (selectedTheme) {
            KTMTheme.HQV -> fontRobotoLight300
            KTMTheme.KTM -> fontOswaldLight300
            KTMTheme.GG -> fontRajdhaniRegular500
            KTMTheme.LP -> fontRobotoLight300
        }

    /**
     * Only GG gets a true italic face; the other themes use a bold upright face.
     */
    val boldOrItalicTypeface: Typeface
        get() = when (selectedTheme) {
            KTMTheme.HQV -> fontRobotoBold700
            KTMTheme.KTM -> fontBlenderBold700
            KTMTheme.GG -> fontIndustryBoldItalic
            KTMTheme.LP -> fontRobotoBold700
        }

    /**
     * LP reads ggChartAxis directly, which holds the same value as lpChartAxis because both load
     * one resource.
     */
    val chartAxisColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvChartAxis
            KTMTheme.KTM -> ktmChartAxis
            KTMTheme.GG -> ggChartAxis
            KTMTheme.LP -> ggChartAxis
        }

    /**
     * Theme-independent despite being public: it always returns the GG dark red gradient bottom.
     */
    val commonDarkRedColor: Int
        get() = ggRedGradientBottom

    /**
     * Returns ktmGrayLight for every theme. Use lightGrayRuleColor when the rule color should
     * follow the theme.
     */
    val commonRuleColor: Int
        get() = ktmGrayLight

    val commonRuleTransparentColor: Int
        get() = ktmGrayLightTransp

    /**
     * These are plain numbers, not multiplied by scaledDensity as themeAdjustedSP does. KTM is 2
     * larger than the other three themes.
     */
    val themeAdjustedBoldTitleSize: Float
        get() = when (selectedTheme) {
            KTMTheme.HQV -> 24f
            KTMTheme.KTM -> 26f
            KTMTheme.GG -> 24f
            KTMTheme.LP -> 24f
        }

    val darkTextColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvBlue
            KTMTheme.KTM -> Color.BLACK
            KTMTheme.GG -> Color.BLACK
            KTMTheme.LP -> Color.BLACK
        }

    val dashedRouteLineColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvBlue
            KTMTheme.KTM -> Color.WHITE
            KTMTheme.GG -> Color.WHITE
            KTMTheme.LP -> Color.WHITE
        }

    /**
     * HQV and GG derive the disabled color from their gradient bottoms, while KTM and LP share
     * gray3.
     */
    val disabledTextColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvYellowGradientBottom
            KTMTheme.KTM -> gray3
            KTMTheme.GG -> ggRedGradientBottom
            KTMTheme.LP -> gray3
        }

    /**
     * KTM uses the shared rule gray; the other themes use their accent color.
     */
    val disclosureIconColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvBlue
            KTMTheme.KTM -> commonRule
            KTMTheme.GG -> ggRed
            KTMTheme.LP -> lpRed
        }

    /**
     * KTM is the only theme that uses the transparent black background.
     */
    val draggableBackgroundColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> transparentWhite
            KTMTheme.KTM -> transparentBlack
            KTMTheme.GG -> transparentWhite
            KTMTheme.LP -> transparentWhite
        }

    /**
     * The mapping is identical to textSelector, so both getters return the same instances for each
     * theme.
     */
    val feedButtonColorSelector: ColorStateList
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvSelectorTextTint
            KTMTheme.KTM -> ktmSelectorTextTint
            KTMTheme.GG -> ggSelectorTextTint
            KTMTheme.LP -> lpSelectorTextTint
        }

    /**
     * LP returns 1f, leaving feed images fully opaque; the other themes dim them to 0.6f or 0.7f.
     */
    val feedImageAlpha: Float
        get() = when (selectedTheme) {
            KTMTheme.HQV -> 0.7f
            KTMTheme.KTM -> 0.6f
            KTMTheme.GG -> 0.7f
            KTMTheme.LP -> 1f
        }

    val filledButtonTextColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvBlue
            KTMTheme.KTM -> Color.WHITE
            KTMTheme.GG -> Color.WHITE
            KTMTheme.LP -> Color.WHITE
        }

    /**
     * Reuses the theme's top gradient color. For HQV that is hqvGrayGradientTop, which is hqvBlue.
     */
    val gearBarColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvGrayGradientTop
            KTMTheme.KTM -> ktmOrangeGradientTop
            KTMTheme.GG -> ggRedGradientTop
            KTMTheme.LP -> lpRedGradientTop
        }

    /**
     * This is the gear bar color with ratio 0.30f, recomputed on each read.
     */
    val gearBarColorAlpha30: Int
        get() = adjustAlphaForColor(gearBarColor, 0.30f)

    /**
     * Differs from textSelector only for HQV, which uses the blue text selector here.
     */
    val gearBarColorSelector: ColorStateList
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvBlueSelectorTextTint
            KTMTheme.KTM -> ktmSelectorTextTint
            KTMTheme.GG -> ggSelectorTextTint
            KTMTheme.LP -> lpSelectorTextTint
        }

    /**
     * LP returns lpGraphRed for both bottom and top, so its ghost lap bar is a single color.
     */
    val ghostLapBarGradientBottomColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvYellowGradientBottom
            KTMTheme.KTM -> ktmGrayGradientBottom
            KTMTheme.GG -> ggRedGradientBottom
            KTMTheme.LP -> lpGraphRed
        }

    val ghostLapBarGradientTopColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvYellowGradientTop
            KTMTheme.KTM -> ktmGrayGradientTop
            KTMTheme.GG -> ggRedGradientTop
            KTMTheme.LP -> lpGraphRed
        }

    /**
     * LP reads the GG field directly, which holds the same value as lpGrayGradientBottom.
     */
    val grayGradientBottomColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvGrayGradientBottom
            KTMTheme.KTM -> ktmGrayGradientBottom
            KTMTheme.GG -> ggGrayGradientBottom
            KTMTheme.LP -> ggGrayGradientBottom
        }

    /**
     * HQV returns hqvBlue, which equals hqvGrayGradientTop.
     */
    val grayGradientTopColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvBlue
            KTMTheme.KTM -> ktmGrayGradientTop
            KTMTheme.GG -> ggGrayGradientTop
            KTMTheme.LP -> ggGrayGradientTop
        }

    /**
     * HQV uses its yellow gradient bottom, KTM has a dedicated icon gray, and GG and LP share the
     * rule color.
     */
    val grayIconColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvYellowGradientBottom
            KTMTheme.KTM -> ktmGrayIcon
            KTMTheme.GG -> commonRule
            KTMTheme.LP -> commonRule
        }

    val grayTextSelector: ColorStateList
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvSelectorGrayTextTint
            KTMTheme.KTM -> ktmSelectorGrayTextTint
            KTMTheme.GG -> ggSelectorGrayTextTint
            KTMTheme.LP -> lpSelectorGrayTextTint
        }

    /**
     * For LP, top and bottom both return lpDarkGray, so the gradient is flat. The other themes
     * fade from the segment highlight to its transparent variant.
     */
    val greenGradientBottomColor: Int
        get() = if (selectedTheme == KTMTheme.LP) lpDarkGray else greenSegmentHiliteTransparent

    val greenGradientTopColor: Int
        get() = if (selectedTheme == KTMTheme.LP) lpDarkGray else greenSegmentHiliteColor

    /**
     * For GG and LP, Color.parseColor runs on every read instead of using a cached field.
     */
    val headerColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvBlue
            KTMTheme.KTM -> ktmGray
            KTMTheme.GG -> Color.parseColor("#f7f7f7")
            KTMTheme.LP -> Color.parseColor("#f7f7f7")
        }

    /**
     * Only GG differs from headline5Typeface here, choosing the italic Industry face.
     */
    val headline5ItalicsTypeface: Typeface
        get() = when (selectedTheme) {
            KTMTheme.HQV -> fontRobotoMedium500
            KTMTheme.KTM -> fontBlenderMedium500
            KTMTheme.GG -> fontIndustryMediumItalic
            KTMTheme.LP -> fontRobotoMedium500
        }

    val headline5Typeface: Typeface
        get() = when (selectedTheme) {
            KTMTheme.HQV -> fontRobotoMedium500
            KTMTheme.KTM -> fontBlenderMedium500
            KTMTheme.GG -> fontIndustryMedium
            KTMTheme.LP -> fontRobotoMedium500
        }

    /**
     * Only GG gets an italic face among the heaviest weights.
     */
    val heavyOrItalicTypeface: Typeface
        get() = when (selectedTheme) {
            KTMTheme.HQV -> fontRobotoBlack900
            KTMTheme.KTM -> fontBlenderHeavy900
            KTMTheme.GG -> fontIndustryBlackItalic
            KTMTheme.LP -> fontRobotoBlack900
        }

    /**
     * Passing tabletSp as 0 turns off the tablet override, because the two-argument overload
     * requires tabletSp > 0.
     */
    fun themeAdjustedSP(sp: Int): Float {
        return themeAdjustedSP(sp, 0)
    }

    /**
     * Passing 0 turns off the tablet size in the same way.
     */
    fun themeAdjustedSPNormal(sp: Int): Float {
        return themeAdjustedSPNormal(sp, 0)
    }

    /**
     * Converts an sp count into a pixel size. It picks the phone or tablet size, scales it by a
     * per-theme factor, then multiplies by scaledDensity. For example, KTM with sp 15 on a phone
     * gives 15 × 1.08 = 16.2, and with scaledDensity 2.0 the result is 32.4.
     */
    fun themeAdjustedSP(sp: Int, tabletSp: Int): Float {

        // A tabletSp of zero or below means no tablet size exists, so sp is used even on tablets.
        // For example, HQV with sp 16 and tabletSp 20 on a tablet gives 20 × 0.95 = 19 before
        // density scaling.
        val size = if (tabletSp > 0 && appContext.isTablet()) tabletSp else sp

        // scaledDensity was captured at initialization, so a font scale change afterwards does not
        // reach this result.
        return scaledDensity * when (selectedTheme) {
            KTMTheme.HQV -> size * 0.95f
            KTMTheme.KTM -> size * 1.08f
            KTMTheme.GG -> size * 0.98f
            KTMTheme.LP -> size * 0.95f
        }
    }

    /**
     * Same as themeAdjustedSP except that KTM uses 0.95 instead of 1.08. For example, sp 20 under
     * KTM gives 19 here versus 21.6 from themeAdjustedSP, both before density scaling.
     */
    fun themeAdjustedSPNormal(sp: Int, tabletSp: Int): Float {

        val size = if (tabletSp > 0 && appContext.isTablet()) tabletSp else sp

        return scaledDensity * when (selectedTheme) {
            KTMTheme.HQV -> size * 0.95f
            KTMTheme.KTM -> size * 0.95f
            KTMTheme.GG -> size * 0.98f
            KTMTheme.LP -> size * 0.95f
        }
    }

    /**
     * These shortcuts call the one-argument overload, so they never apply a tablet size. They are
     * recomputed on every read.
     */
    val themedSP15: Float
        get() = themeAdjustedSP(15)

    val themedSP16: Float
        get() = themeAdjustedSP(16)

    val themedSP17: Float
        get() = themeAdjustedSP(17)

    val themedSP18: Float
        get() = themeAdjustedSP(18)

    val themedSP19: Float
        get() = themeAdjustedSP(19)

    val themedSP35: Float
        get() = themeAdjustedSP(35)

    val themedSP40: Float
        get() = themeAdjustedSP(40)

    /**
     * A plain number, not scaled by density; KTM is 2 larger than the other themes.
     */
    val themeAdjustedLeaderboardRiderSize: Float
        get() = when (selectedTheme) {
            KTMTheme.HQV -> 21f
            KTMTheme.KTM -> 23f
            KTMTheme.GG -> 21f
            KTMTheme.LP -> 21f
        }

    val themeAdjustedSubtitleSize: Float
        get() = when (selectedTheme) {
            KTMTheme.HQV -> 14f
            KTMTheme.KTM -> 16f
            KTMTheme.GG -> 14f
            KTMTheme.LP -> 14f
        }

    val themeAdjustedTitleSize: Float
        get() = when (selectedTheme) {
            KTMTheme.HQV -> 19f
            KTMTheme.KTM -> 21f
            KTMTheme.GG -> 19f
            KTMTheme.LP -> 19f
        }

    /**
     * Uses the text orange for KTM, not ktmOrange.
     */
    val highlightTextColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvBlue
            KTMTheme.KTM -> ktmOrangeText
            KTMTheme.GG -> ggRed
            KTMTheme.LP -> lpRed
        }

    val iconSelector: ColorStateList
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvSelectorIconTint
            KTMTheme.KTM -> ktmSelectorIconTint
            KTMTheme.GG -> ggSelectorIconTint
            KTMTheme.LP -> lpSelectorIconTint
        }

    /**
     * Resolves the color resource on every read instead of caching it; LP uses R.color.black.
     */
    val incompleteLapBarDashColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> ContextCompat.getColor(appContext, R.color.lap_bar_dashed_hqv)
            KTMTheme.KTM -> ContextCompat.getColor(appContext, R.color.lap_bar_dashed_ktm)
            KTMTheme.GG -> ContextCompat.getColor(appContext, R.color.lap_bar_dashed_gg)
            KTMTheme.LP -> ContextCompat.getColor(appContext, R.color.black)
        }

    /**
     * Only KTM and GG render text in all caps.
     */
    val isAllCapsPerTheme: Boolean
        get() = when (selectedTheme) {
            KTMTheme.HQV -> false
            KTMTheme.KTM -> true
            KTMTheme.GG -> true
            KTMTheme.LP -> false
        }

    /**
     * KTM decides with the bold flag, and the other themes decide with the heavy flag. For
     * example, bold = true, heavy = false yields boldOrItalicTypeface under KTM but mediumTypeface
     * under GG.
     */
    fun leaderboardTypeface(bold: Boolean, heavy: Boolean): Typeface {
        return when (selectedTheme) {
            KTMTheme.HQV -> if (heavy) heavyOrItalicTypeface else mediumTypeface
            KTMTheme.KTM -> if (bold) boldOrItalicTypeface else mediumTypeface
            KTMTheme.GG -> if (heavy) heavyOrItalicTypeface else mediumTypeface
            KTMTheme.LP -> if (heavy) heavyOrItalicTypeface else mediumTypeface
        }
    }

    /**
     * LP draws lap bars thinner, at 2f instead of 3f.
     */
    val lapBarStrokeWidth: Float
        get() = when (selectedTheme) {
            KTMTheme.HQV -> 3f
            KTMTheme.KTM -> 3f
            KTMTheme.GG -> 3f
            KTMTheme.LP -> 2f
        }

    /**
     * Builds a new LapCompareThemingParams on every read. The two lap colors for comparing laps
     * from different sessions come first, followed by the four private chip values.
     */
    val lapCompareDiffSessionThemingParams: LapCompareThemingParams
        get() {
            val currentLapColor: Int
            val referenceLapColor: Int

            // For example, KTM draws the current lap white here, while lapCompareThemingParams
            // draws it black, so the KTM pair is reversed between the two getters.
            currentLapColor = when (selectedTheme) {
                KTMTheme.HQV -> hqvBlue
                KTMTheme.KTM -> Color.WHITE
                KTMTheme.GG -> Color.BLACK
                KTMTheme.LP -> Color.BLUE
            }
            // HQV, GG and LP draw the reference lap white; only KTM uses black.
            referenceLapColor = when (selectedTheme) {
                KTMTheme.HQV -> Color.WHITE
                KTMTheme.KTM -> Color.BLACK
                KTMTheme.GG -> Color.WHITE
                KTMTheme.LP -> Color.WHITE
            }

            return LapCompareThemingParams(currentLapColor, referenceLapColor, lap99ChipColor,
                    lap99ChipTextColor, specialLapChipColor, specialLapChipTextColor)
        }

    /**
     * This is the counterpart of lapCompareDiffSessionThemingParams with a different color pair.
     * It shares the same chip values, and a new instance is built on every read.
     */
    val lapCompareThemingParams: LapCompareThemingParams
        get() {
            val currentLapColor: Int
            val referenceLapColor: Int

            // The branch order differs from the other getters, which has no effect because each
            // enum value matches exactly one branch.
            currentLapColor = when (selectedTheme) {
                KTMTheme.GG -> Color.WHITE
                KTMTheme.HQV -> Color.WHITE
                KTMTheme.KTM -> Color.BLACK
                KTMTheme.LP -> lpRed
            }
            // For HQV the reference lap uses hqvBlue here, while the different-session variant
            // uses white.
            referenceLapColor = when (selectedTheme) {
                KTMTheme.KTM -> Color.WHITE
                KTMTheme.GG -> Color.BLACK
                KTMTheme.HQV -> hqvBlue
                KTMTheme.LP -> Color.WHITE
            }

            return LapCompareThemingParams(currentLapColor, referenceLapColor, lap99ChipColor,
                    lap99ChipTextColor, specialLapChipColor, specialLapChipTextColor)
        }

    // LP shows no lap number background
    val lapNumberBackgroundColor: Int
        get() = if (selectedTheme == KTMTheme.LP) Color.TRANSPARENT else primaryThemeColor

    /**
     * Pairs with lapNumberBackgroundColor. Non-LP themes draw offsetThemeTextColor on
     * primaryThemeColor, while LP draws lpDarkGray with no background.
     */
    val lapNumberTextColor: Int
        get() = if (selectedTheme == KTMTheme.LP) lpDarkGray else offsetThemeTextColor

    /**
     * Only KTM differs, using ktmGrayLight.
     */
    val lightGrayRuleColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> commonRule
            KTMTheme.KTM -> ktmGrayLight
            KTMTheme.GG -> commonRule
            KTMTheme.LP -> commonRule
        }

    /**
     * KTM uses ktmGrayLight, and the other themes use gray3.
     */
    val lightGrayTextColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> gray3
            KTMTheme.KTM -> ktmGrayLight
            KTMTheme.GG -> gray3
            KTMTheme.LP -> gray3
        }

    /**
     * The mapping matches headline5ItalicsTypeface exactly, and it differs from mediumTypeface
     * only for GG.
     */
    val mediumOrItalicTypeface: Typeface
        get() = when (selectedTheme) {
            KTMTheme.HQV -> fontRobotoMedium500
            KTMTheme.KTM -> fontBlenderMedium500
            KTMTheme.GG -> fontIndustryMediumItalic
            KTMTheme.LP -> fontRobotoMedium500
        }

    /**
     * The mapping matches headline5Typeface exactly.
     */
    val mediumTypeface: Typeface
        get() = when (selectedTheme) {
            KTMTheme.HQV -> fontRobotoMedium500
            KTMTheme.KTM -> fontBlenderMedium500
            KTMTheme.GG -> fontIndustryMedium
            KTMTheme.LP -> fontRobotoMedium500
        }

    /**
     * GG and LP return black here, while offsetThemeTextColor returns white for them.
     */
    val offsetBackgroundColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvBlue
            KTMTheme.KTM -> Color.WHITE
            KTMTheme.GG -> Color.BLACK
            KTMTheme.LP -> Color.BLACK
        }

    /**
     * Only HQV differs, returning hqvBlue. This color is also the non-LP lap number text.
     */
    val offsetThemeTextColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvBlue
            KTMTheme.KTM -> Color.WHITE
            KTMTheme.GG -> Color.WHITE
            KTMTheme.LP -> Color.WHITE
        }

    /**
     * This is the offset text color with ratio 0.8f, recomputed on each read.
     */
    val offsetThemeTextColorAlphad: Int
        get() = adjustAlphaForColor(offsetThemeTextColor, 0.8f)

    /**
     * Only KTM and HQV give a colored result; GG and LP fall back to black.
     */
    val orangeOrBlackTextColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvBlue
            KTMTheme.KTM -> ktmOrangeText
            KTMTheme.GG -> Color.BLACK
            KTMTheme.LP -> Color.BLACK
        }

    /**
     * Only KTM gives orange; all the other themes give white.
     */
    val orangeOrWhiteTextColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> Color.WHITE
            KTMTheme.KTM -> ktmOrangeText
            KTMTheme.GG -> Color.WHITE
            KTMTheme.LP -> Color.WHITE
        }

    /**
     * Each theme returns its single cached Drawable, so repeated reads give the same object.
     */
    val outlineSelector: Drawable
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvSelectorOutline
            KTMTheme.KTM -> ktmSelectorOutline
            KTMTheme.GG -> ggSelectorOutline
            KTMTheme.LP -> lpSelectorOutline
        }

    /**
     * The base accent for each theme. lapNumberBackgroundColor for non-LP themes and
     * primaryThemeColorAlphad are both derived from it.
     */
    val primaryThemeColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvYellow
            KTMTheme.KTM -> ktmOrange
            KTMTheme.GG -> ggRed
            KTMTheme.LP -> lpRed
        }

    /**
     * This is the primary color with ratio 0.8f, recomputed on each read.
     */
    val primaryThemeColorAlphad: Int
        get() = adjustAlphaForColor(primaryThemeColor, 0.8f)

    /**
     * Returns a drawable resource id, not a Drawable, so the caller resolves it against its own
     * context.
     */
    fun getProRing(): Int {
        return when (selectedTheme) {
            KTMTheme.HQV -> R.drawable.proring_hqv
            KTMTheme.KTM -> R.drawable.proring_ktm
            KTMTheme.GG -> R.drawable.proring_gas
            KTMTheme.LP -> R.drawable.proring
        }
    }

    /**
     * Allocates a new seven-entry array on each call, so callers may modify it. HQV, KTM and GG
     * fill every entry with one theme value.
     */
    fun getProRingColors(): IntArray {
        return when (selectedTheme) {
            KTMTheme.HQV -> IntArray(7) { -4864 }
            KTMTheme.KTM -> IntArray(7) { -1216723 }
            KTMTheme.GG -> IntArray(7) { -3470043 }
            // LP instead uses mixed entries that read the same from both ends.
            KTMTheme.LP -> intArrayOf(-2354411, -265468, -265468, 0x00000000, -265468, -265468, -2354411)
        }
    }

    /**
     * Returns a resource id chosen per theme, like getProRing.
     */
    fun getProStatusThumb(): Int {
        return when (selectedTheme) {
            KTMTheme.HQV -> R.drawable.prostatusthumb_hqv
            KTMTheme.KTM -> R.drawable.prostatusthumb_ktm
            KTMTheme.GG -> R.drawable.prostatusthumb_gas
            KTMTheme.LP -> R.drawable.prostatusthumb
        }
    }

    /**
     * Returns a resource id; LP gets the drawable without a theme suffix.
     */
    fun getProfileDemoData(): Int {
        return when (selectedTheme) {
            KTMTheme.HQV -> R.drawable.profile_demo_data_hqv
            KTMTheme.KTM -> R.drawable.profile_demo_data_ktm
            KTMTheme.GG -> R.drawable.profile_demo_data_gas
            KTMTheme.LP -> R.drawable.profile_demo_data
        }
    }

    /**
     * A plain number, not density-scaled; KTM uses 18f, the others 16f.
     */
    val quickSyncButtonSP: Float
        get() = when (selectedTheme) {
            KTMTheme.HQV -> 16f
            KTMTheme.KTM -> 18f
            KTMTheme.GG -> 16f
            KTMTheme.LP -> 16f
        }

    /**
     * The mapping is identical to subtitle2Typeface for every theme.
     */
    val regularTypeface: Typeface
        get() = when (selectedTheme) {
            KTMTheme.HQV -> fontRobotoLight300
            KTMTheme.KTM -> fontBlenderBook400
            KTMTheme.GG -> fontRajdhaniRegular500
            KTMTheme.LP -> fontRobotoLight300
        }

    /**
     * LP reads ggRedGradientBottom for the bottom but lpRedGradientTop for the top.
     */
    val seatTimeBarGradientBottomColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvYellowGradientBottom
            KTMTheme.KTM -> ktmOrangeGradientBottom
            KTMTheme.GG -> ggRedGradientBottom
            KTMTheme.LP -> ggRedGradientBottom
        }

    val seatTimeBarGradientTopColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvYellowGradientTop
            KTMTheme.KTM -> ktmOrangeGradientTop
            KTMTheme.GG -> ggRedGradientTop
            KTMTheme.LP -> lpRedGradientTop
        }

    // Non-KTM users get the flag icon, KTM users a marker drawn from a view
    fun getSegmentGateBitmap(context: Context, number: Int? = null): BitmapDescriptor {

        // Assigned exactly once in whichever branch runs, then returned.
        val bmp: BitmapDescriptor

        // Decided by LPSessionManager.isKTMUser, not by selectedTheme, so the icon style can
        // differ from the active theme.
        if (!LPSessionManager.isKTMUser) {
            bmp = DrawingUtils.getGateIconBitmap(context, R.drawable.seg_line_flag)
        } else {
            // number passes through unchanged and is null when the caller omits it.
            val marker = SegmentGateMarker(number)

            // Uses the same 30, 30 arguments as the start/finish marker.
            bmp = DrawingUtils.getMarkerBitmapFromView(context, marker, 30, 30)
        }

        return bmp
    }

    /**
     * LP reads the GG field directly, which holds the same value as lpSegmentOutline.
     */
    val segmentOutlineColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvSegmentOutline
            KTMTheme.KTM -> ktmSegmentOutline
            KTMTheme.GG -> ggSegmentOutline
            KTMTheme.LP -> ggSegmentOutline
        }

    /**
     * Read-only view of actualSelectedTheme. Every themed getter and function in this object reads
     * the theme through it.
     */
    val selectedTheme: KTMTheme
        get() = actualSelectedTheme

    /**
     * KTM uses white for the selected tab; GG and LP use their red gradient tops.
     */
    val selectedTabTextColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvBlue
            KTMTheme.KTM -> Color.WHITE
            KTMTheme.GG -> ggRedGradientTop
            KTMTheme.LP -> lpRedGradientTop
        }

    /**
     * LP returns lpGreen for both ends, so its standard lap bar is a single color.
     */
    val standardLapBarGradientBottomColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvGrayGradientBottom
            KTMTheme.KTM -> ktmOrangeGradientBottom
            KTMTheme.GG -> ggGrayGradientBottom
            KTMTheme.LP -> lpGreen
        }

    val standardLapBarGradientTopColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvGrayGradientTop
            KTMTheme.KTM -> ktmOrangeGradientTop
            KTMTheme.GG -> ggGrayGradientTop
            KTMTheme.LP -> lpGreen
        }

    /**
     * The branch follows LPSessionManager.isKTMUser, not selectedTheme, so the gate style can
     * differ from the active theme. isStart only picks the start or finish flag for non-KTM users,
     * and angle only reaches StartFinishMarker for KTM users.
     */
    fun getStartFinishBitmap(
        context: Context,
        angle: Float,
        isStart: Boolean = false
    ): BitmapDescriptor {

        if (!LPSessionManager.isKTMUser) {
            // When isStart is omitted it defaults to false, so the finish flag is chosen.
            val icon = if (isStart) R.drawable.start_line_flag else R.drawable.finish_line_flag
            return DrawingUtils.getGateIconBitmap(context, icon)
        } else {
            // The returned descriptor is drawn from this marker at the same 30, 30 arguments as
            // the segment gate.
            val m = StartFinishMarker(context, angle)
            return DrawingUtils.getMarkerBitmapFromView(context, m, 30, 30)
        }
    }

    /**
     * KTM inverts the scheme, drawing a ktmOrange gate on a white background. The other themes
     * draw a white gate on their accent color.
     */
    val startFinishGateBkgdColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvBlue
            KTMTheme.KTM -> Color.WHITE
            KTMTheme.GG -> ggRed
            KTMTheme.LP -> lpRed
        }

    val startFinishGateColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> Color.WHITE
            KTMTheme.KTM -> ktmOrange
            KTMTheme.GG -> Color.WHITE
            KTMTheme.LP -> Color.WHITE
        }

    /**
     * The mapping is identical to regularTypeface.
     */
    val subtitle2Typeface: Typeface
        get() = when (selectedTheme) {
            KTMTheme.HQV -> fontRobotoLight300
            KTMTheme.KTM -> fontBlenderBook400
            KTMTheme.GG -> fontRajdhaniRegular500
            KTMTheme.LP -> fontRobotoLight300
        }

    /**
     * Only GG differs from subtitle3Typeface, using the italic Industry face.
     */
    val subtitle3ItalicsTypeface: Typeface
        get() = when (selectedTheme) {
            KTMTheme.HQV -> fontRobotoRegular400
            KTMTheme.KTM -> fontBlenderBook400
            KTMTheme.GG -> fontIndustryMediumItalic
            KTMTheme.LP -> fontRobotoRegular400
        }

    /**
     * The mapping is identical to typeface400.
     */
    val subtitle3Typeface: Typeface
        get() = when (selectedTheme) {
            KTMTheme.HQV -> fontRobotoRegular400
            KTMTheme.KTM -> fontBlenderBook400
            KTMTheme.GG -> fontIndustryMedium
            KTMTheme.LP -> fontRobotoRegular400
        }

    /**
     * GG uses Rajdhani here, not the Industry faces it uses for most other headings.
     */
    val summaryBarGraphTitleTypeface: Typeface
        get() = when (selectedTheme) {
            KTMTheme.HQV -> fontRobotoMedium500
            KTMTheme.KTM -> fontBlenderMedium500
            KTMTheme.GG -> fontRajdhaniMedium700
            KTMTheme.LP -> fontRobotoMedium500
        }

    /**
     * KTM uses Oswald regular, and GG uses the bold italic Industry face.
     */
    val summaryHeadlineTypeface: Typeface
        get() = when (selectedTheme) {
            KTMTheme.HQV -> fontRobotoMedium500
            KTMTheme.KTM -> fontOswaldRegular400
            KTMTheme.GG -> fontIndustryBoldItalic
            KTMTheme.LP -> fontRobotoMedium500
        }

    /**
     * Returns the same instances as feedButtonColorSelector.
     */
    val textSelector: ColorStateList
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvSelectorTextTint
            KTMTheme.KTM -> ktmSelectorTextTint
            KTMTheme.GG -> ggSelectorTextTint
            KTMTheme.LP -> lpSelectorTextTint
        }

    /**
     * Every branch returns ktmGrayBkgd, so the result never depends on the theme.
     */
    val toolbarTintColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> ktmGrayBkgd
            KTMTheme.KTM -> ktmGrayBkgd
            KTMTheme.GG -> ktmGrayBkgd
            KTMTheme.LP -> ktmGrayBkgd
        }

    val typeface400: Typeface
        get() = when (selectedTheme) {
            KTMTheme.HQV -> fontRobotoRegular400
            KTMTheme.KTM -> fontBlenderBook400
            KTMTheme.GG -> fontIndustryMedium
            KTMTheme.LP -> fontRobotoRegular400
        }

    /**
     * KTM uses the text orange; GG and LP use their red gradient tops.
     */
    val unfilledButtonColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvBlue
            KTMTheme.KTM -> ktmOrangeText
            KTMTheme.GG -> ggRedGradientTop
            KTMTheme.LP -> lpRedGradientTop
        }

    /**
     * LP reads the GG field directly, which holds the same value as lpUnselectedTab.
     */
    val unselectedTabColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvUnselectedTab
            KTMTheme.KTM -> ktmUnselectedTab
            KTMTheme.GG -> ggUnselectedTab
            KTMTheme.LP -> ggUnselectedTab
        }

    /**
     * KTM is the only theme whose background is not white.
     */
    val viewBackgroundColor: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> Color.WHITE
            KTMTheme.KTM -> ktmGrayBkgd
            KTMTheme.GG -> Color.WHITE
            KTMTheme.LP -> Color.WHITE
        }

    /**
     * The ratio depends on the theme. For example, KTM applies 0.7f to ktmGrayBkgd, and HQV
     * applies 0.8f to white.
     */
    val viewBackgroundColorAlphad: Int
        get() {
            val alphaRatio = when (selectedTheme) {
                KTMTheme.HQV -> 0.8f
                KTMTheme.KTM -> 0.7f
                KTMTheme.GG -> 0.8f
                KTMTheme.LP -> 0.8f
            }
            return adjustAlphaForColor(viewBackgroundColor, alphaRatio)
        }

    // HQV yields a color value, the other themes a color resource id
    val whiteExecptHqvBlue: Int
        get() = when (selectedTheme) {
            KTMTheme.HQV -> hqvBlue
            KTMTheme.KTM -> R.color.white
            KTMTheme.GG -> R.color.white
            KTMTheme.LP -> R.color.white
        }

    /**
     * Exactly one of these four flags is true at a time, because each compares against the single
     * current selectedTheme.
     */
    val isGG: Boolean
        get() = selectedTheme == KTMTheme.GG

    val isHQV: Boolean
        get() = selectedTheme == KTMTheme.HQV

    val isKTM: Boolean
        get() = selectedTheme == KTMTheme.KTM

    val isLP: Boolean
        get() = selectedTheme == KTMTheme.LP
}
