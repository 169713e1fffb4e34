/*
 * Shows the view-and-units settings screen by loading its preferences from XML and giving the base
 * class a title resource.
 */
package com.brilabex.navi.settings;

import android.os.Bundle;

import com.brilabex.navi.R;

import org.jetbrains.annotations.Nullable;

public final class ViewAndUnitsSettingsFragment extends BaseSettingsFragment {
    private final int titleResId = R.string.view_and_units;

    @Override
    protected int getTitleResId() {
        return titleResId;
    }

    @Override
    public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        // All of settings_view_and_units is added; rootKey is not passed on.
        addPreferencesFromResource(R.xml.settings_view_and_units);
    }
}
