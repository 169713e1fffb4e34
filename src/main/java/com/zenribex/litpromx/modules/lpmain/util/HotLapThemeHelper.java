/*
 * Resolves hot lap screen colors for the theme currently selected in KTMThemeHelper. Each getter
 * reads the theme afresh, chooses a color resource and converts it with ContextCompat against an
 * application context captured once when the class initializes, so nothing is cached between
 * calls. A theme value outside the four enum constants, such as null, reaches the
 * NoWhenBranchMatchedException branch.
 */
package com.zenribex.litpromx.modules.lpmain.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.zenribex.litpromx.modules.lpmain.R;
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class HotLapThemeHelper {
    @NotNull
    public static final HotLapThemeHelper INSTANCE = new HotLapThemeHelper();
    /**
     * Assigned only in the static block, from LPSessionManager, and shared by all getters.
     */
    @NotNull
    private static final Context appContext;

    /**
     * LP, HQV and GG all resolve grey4; only KTM gets white. Example: GG fails the first test,
     * skips KTM, and takes the grey4 branch.
     */
    public final int getBarelyVisibleGray() {
        KTMTheme selectedTheme = KTMThemeHelper.INSTANCE.getSelectedTheme();
        int color;
        if (selectedTheme != KTMTheme.LP && selectedTheme != KTMTheme.HQV) {
            if (selectedTheme == KTMTheme.KTM) {
                color = ContextCompat.getColor(appContext, R.color.white);
            } else if (selectedTheme == KTMTheme.GG) {
                color = ContextCompat.getColor(appContext, R.color.grey4);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            color = ContextCompat.getColor(appContext, R.color.grey4);
        }
        return color;
    }

    /**
     * Red is the LP default and is kept when LP is selected; KTM uses ktm_orange_text, HQV
     * hqv_blue, GG gg_red.
     */
    public final int getCurrentRankColor() {
        KTMTheme selectedTheme = KTMThemeHelper.INSTANCE.getSelectedTheme();
        int colorRes = R.color.red;
        if (selectedTheme != KTMTheme.LP) {
            if (selectedTheme == KTMTheme.KTM) {
                colorRes = R.color.ktm_orange_text;
            } else if (selectedTheme == KTMTheme.HQV) {
                colorRes = R.color.hqv_blue;
            } else if (selectedTheme == KTMTheme.GG) {
                colorRes = R.color.gg_red;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return ContextCompat.getColor(appContext, colorRes);
    }

    /**
     * Same shape as the rank color: LP keeps red, KTM white, HQV blue, GG black.
     */
    public final int getLikesIconTint() {
        KTMTheme selectedTheme = KTMThemeHelper.INSTANCE.getSelectedTheme();
        int colorRes = R.color.red;
        if (selectedTheme != KTMTheme.LP) {
            if (selectedTheme == KTMTheme.KTM) {
                colorRes = R.color.white;
            } else if (selectedTheme == KTMTheme.HQV) {
                colorRes = R.color.hqv_blue;
            } else if (selectedTheme == KTMTheme.GG) {
                colorRes = R.color.black;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return ContextCompat.getColor(appContext, colorRes);
    }

    /**
     * LP uses bright_yellow, KTM ktm_gray_bg, and HQV and GG share white.
     */
    public final int getPanelBgColor() {
        KTMTheme selectedTheme = KTMThemeHelper.INSTANCE.getSelectedTheme();
        int color;
        if (selectedTheme == KTMTheme.LP) {
            color = ContextCompat.getColor(appContext, R.color.bright_yellow);
        } else if (selectedTheme == KTMTheme.KTM) {
            color = ContextCompat.getColor(appContext, R.color.ktm_gray_bg);
        } else if (selectedTheme == KTMTheme.HQV || selectedTheme == KTMTheme.GG) {
            color = ContextCompat.getColor(appContext, R.color.white);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return color;
    }

    /**
     * LP and KTM both use the KTM gray track name resource through separate branches; HQV and GG
     * use the HQV gray one.
     */
    public final int getTrackNameColor() {
        KTMTheme selectedTheme = KTMThemeHelper.INSTANCE.getSelectedTheme();
        int color;
        if (selectedTheme == KTMTheme.LP) {
            color = ContextCompat.getColor(appContext, R.color.hotlap_track_name_ktm_gray);
        } else if (selectedTheme == KTMTheme.KTM) {
            color = ContextCompat.getColor(appContext, R.color.hotlap_track_name_ktm_gray);
        } else if (selectedTheme == KTMTheme.HQV || selectedTheme == KTMTheme.GG) {
            color = ContextCompat.getColor(appContext, R.color.hotlap_track_name_hqv_gray);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return color;
    }

    private HotLapThemeHelper() {
    }

    static {
        // Runs after INSTANCE is constructed, on first use of the class; the context obtained here
        // is the one every getter uses afterwards.
        LPSessionManager companion = LPSessionManager.INSTANCE;
        appContext = companion.getAppContext();
    }
}
