/*
 * Two-state enum that pairs a boolean flag with a localized on or off label for Compose screens.
 * toLocalizedString must run inside a composition: it uses the composer argument at once, so that
 * argument must not be null.
 */
package com.veldanix.bikeapp.ui.compose.bikesettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.veldanix.R;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum Enability implements Localizable {
    ENABLED(true),
    DISABLED(false);

    /**
     * Chooses which string resource the label uses, and is exposed as is through isEnabled.
     */
    private final boolean enabled;
    Enability(boolean enabled) {
        this.enabled = enabled;
    }
    @Override
    public @NotNull String toLocalizedString(@Nullable Composer $composer, int $changed) {
        String text;
        // The outer group opens before any branch and closes just before the return, so every path
        // leaves the group nesting balanced.
        $composer.startReplaceableGroup(931191418);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(931191418, $changed, -1, "com.veldanix.bikeapp.ui.compose.bikesettings.Enability.toLocalizedString (BikeSettings.kt:865)");
        }

        // True selects the enable text and false the disable text, each inside its own inner
        // group.
        if (this.enabled) {
            $composer.startReplaceableGroup(72558420);
            text = StringResources_androidKt.stringResource(R.string.settings_autologging_enable, $composer, 0);
            $composer.endReplaceableGroup();
        } else {
            if (this.enabled) {
                $composer.startReplaceableGroup(72525012);
                $composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
            }
            $composer.startReplaceableGroup(72558494);
            text = StringResources_androidKt.stringResource(R.string.settings_autologging_disable, $composer, 0);
            $composer.endReplaceableGroup();
        }

        // Ends the trace event only when one was started above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return text;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
