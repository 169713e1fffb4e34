/*
 * Maps the currently selected theme to color ints for detailed lap and mini lap views. One
 * instance captures the application context during class initialization; every getter then reads
 * the selected theme from KTMThemeHelper on each call, picks a color resource for that theme and
 * resolves it through ContextCompat, so a theme change shows on the next call with no caching. Two
 * getters return text colors taken straight from KTMThemeHelper for some themes instead of a
 * resource.
 */
package com.zenribex.litpromx.modules.lpmain.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.zenribex.litpromx.modules.lpmain.R;
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class DetailSessionThemeHelper {
    @NotNull
    public static final DetailSessionThemeHelper INSTANCE = new DetailSessionThemeHelper();

    /**
     * Filled once by the static block below and never reassigned, so every color lookup uses the
     * context LPSessionManager supplied at first use of this class.
     */
    @NotNull
    private static final Context appContext;

    /**
     * KTM, HQV and GG share segment_hilite; LP gets black. The initial black is overwritten on
     * both paths, and a theme matching none of the four, such as null, ends in
     * NoWhenBranchMatchedException.
     */
    public final int getDetailedLapViewSegmentHighlightColor() {
        KTMTheme selectedTheme = KTMThemeHelper.INSTANCE.getSelectedTheme();
        KTMTheme ktmTheme = KTMTheme.KTM;
        int colorRes = R.color.black;
        if (selectedTheme != ktmTheme && selectedTheme != KTMTheme.HQV && selectedTheme != KTMTheme.GG) {
            if (selectedTheme == KTMTheme.LP) {
                colorRes = R.color.black;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            colorRes = R.color.segment_hilite;
        }
        return ContextCompat.getColor(appContext, colorRes);
    }

    /**
     * KTM, HQV and GG return KTMThemeHelper's dark text color directly, skipping the resource
     * lookup; LP resolves white. Example: with HQV selected the method exits at the early return
     * and appContext is never consulted.
     */
    public final int getDetailedLapViewSegmentHighlightTextColor() {
        KTMThemeHelper themeHelper = KTMThemeHelper.INSTANCE;
        KTMTheme selectedTheme = themeHelper.getSelectedTheme();
        KTMTheme ktmTheme = KTMTheme.KTM;
        int colorRes = R.color.white;
        if (selectedTheme != ktmTheme && selectedTheme != KTMTheme.HQV && selectedTheme != KTMTheme.GG) {
            if (selectedTheme == KTMTheme.LP) {
                colorRes = R.color.white;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            return themeHelper.getDarkTextColor();
        }
        return ContextCompat.getColor(appContext, colorRes);
    }

    /**
     * All four themes end with white: the KTM, HQV and GG path keeps the initial value and LP
     * reassigns the same one, so only an unmatched theme changes the outcome, by throwing.
     */
    public final int getMiniLapViewBestLapTagTextColor() {
        KTMTheme selectedTheme = KTMThemeHelper.INSTANCE.getSelectedTheme();
        KTMTheme ktmTheme = KTMTheme.KTM;
        int colorRes = R.color.white;
        if (selectedTheme != ktmTheme && selectedTheme != KTMTheme.HQV && selectedTheme != KTMTheme.GG) {
            if (selectedTheme == KTMTheme.LP) {
                colorRes = R.color.white;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return ContextCompat.getColor(appContext, colorRes);
    }

    /**
     * Same mapping as the segment highlight color, segment_hilite for KTM, HQV and GG and black
     * for LP; the getters are separate, so changing one leaves the other alone.
     */
    public final int getMiniLapViewFastestColor() {
        KTMTheme selectedTheme = KTMThemeHelper.INSTANCE.getSelectedTheme();
        KTMTheme ktmTheme = KTMTheme.KTM;
        int colorRes = R.color.black;
        if (selectedTheme != ktmTheme && selectedTheme != KTMTheme.HQV && selectedTheme != KTMTheme.GG) {
            if (selectedTheme == KTMTheme.LP) {
                colorRes = R.color.black;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            colorRes = R.color.segment_hilite;
        }
        return ContextCompat.getColor(appContext, colorRes);
    }

    /**
     * Only KTM has its own header background resource; the other three themes share grey1.
     */
    public final int getMiniLapViewHeaderBgColor() {
        KTMTheme selectedTheme = KTMThemeHelper.INSTANCE.getSelectedTheme();
        int color;
        if (selectedTheme == KTMTheme.KTM) {
            color = ContextCompat.getColor(appContext, R.color.ktm_mini_lap_view_header_bg);
        } else if (selectedTheme == KTMTheme.HQV || selectedTheme == KTMTheme.GG || selectedTheme == KTMTheme.LP) {
            color = ContextCompat.getColor(appContext, R.color.grey1);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return color;
    }

    /**
     * For KTM, HQV and GG the label uses KTMThemeHelper's body text color; only LP resolves red
     * from resources.
     */
    public final int getMiniLapViewHiddenLapLabelTextColor() {
        KTMThemeHelper themeHelper = KTMThemeHelper.INSTANCE;
        KTMTheme selectedTheme = themeHelper.getSelectedTheme();
        KTMTheme ktmTheme = KTMTheme.KTM;
        int colorRes = R.color.red;
        if (selectedTheme != ktmTheme && selectedTheme != KTMTheme.HQV && selectedTheme != KTMTheme.GG) {
            if (selectedTheme == KTMTheme.LP) {
                colorRes = R.color.red;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            return themeHelper.getBodyTextColor();
        }
        return ContextCompat.getColor(appContext, colorRes);
    }

    /**
     * Each theme gets a different resource: KTM its own tag color, HQV yellow, GG its red, and LP
     * the plain red.
     */
    public final int getMiniLapViewLap99TagColor() {
        KTMTheme selectedTheme = KTMThemeHelper.INSTANCE.getSelectedTheme();
        int colorRes = R.color.ktm_mini_lap_view_lap_99_tag;
        if (selectedTheme == KTMTheme.KTM) {
            colorRes = R.color.ktm_mini_lap_view_lap_99_tag;
        } else if (selectedTheme == KTMTheme.HQV) {
            colorRes = R.color.hqv_yellow;
        } else if (selectedTheme == KTMTheme.GG) {
            colorRes = R.color.gg_red;
        } else if (selectedTheme == KTMTheme.LP) {
            colorRes = R.color.red;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return ContextCompat.getColor(appContext, colorRes);
    }

    /**
     * KTM uses its own tag text resource, HQV blue, while GG and LP share white.
     */
    public final int getMiniLapViewLap99TagTextColor() {
        KTMTheme selectedTheme = KTMThemeHelper.INSTANCE.getSelectedTheme();
        int color;
        if (selectedTheme == KTMTheme.KTM) {
            color = ContextCompat.getColor(appContext, R.color.ktm_mini_lap_view_lap_99_tag_text);
        } else if (selectedTheme == KTMTheme.HQV) {
            color = ContextCompat.getColor(appContext, R.color.hqv_blue);
        } else if (selectedTheme == KTMTheme.GG || selectedTheme == KTMTheme.LP) {
            color = ContextCompat.getColor(appContext, R.color.white);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return color;
    }

    /**
     * Unlike the highlight color, LP here maps to red rather than black, while KTM, HQV and GG
     * still use segment_hilite.
     */
    public final int getMiniLapViewPositiveSegLabelTextColor() {
        KTMTheme selectedTheme = KTMThemeHelper.INSTANCE.getSelectedTheme();
        int color;
        KTMTheme ktmTheme = KTMTheme.KTM;
        if (selectedTheme != ktmTheme && selectedTheme != KTMTheme.HQV && selectedTheme != KTMTheme.GG) {
            if (selectedTheme == KTMTheme.LP) {
                color = ContextCompat.getColor(appContext, R.color.red);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            color = ContextCompat.getColor(appContext, R.color.segment_hilite);
        }
        return color;
    }

    /**
     * KTM uses its own default segment color; HQV, GG and LP all fall back to the shared
     * alternative resource.
     */
    public final int getMiniLapViewSegDefaultColor() {
        KTMTheme selectedTheme = KTMThemeHelper.INSTANCE.getSelectedTheme();
        int color;
        if (selectedTheme == KTMTheme.KTM) {
            color = ContextCompat.getColor(appContext, R.color.ktm_mini_lap_view_seg_default);
        } else if (selectedTheme == KTMTheme.HQV || selectedTheme == KTMTheme.GG || selectedTheme == KTMTheme.LP) {
            color = ContextCompat.getColor(appContext, R.color.alt_mini_lap_view_seg_default);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return color;
    }

    /**
     * Private so INSTANCE stays the only object; all state is static.
     */
    private DetailSessionThemeHelper() {
    }

    static {
        // Runs once, after INSTANCE is created, the first time the class is touched; whatever
        // LPSessionManager returns then is kept from that point on.
        LPSessionManager companion = LPSessionManager.INSTANCE;
        appContext = companion.getAppContext();
    }
}
