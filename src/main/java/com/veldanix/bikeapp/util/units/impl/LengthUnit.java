/*
 * Enumerates length units, each pairing a string resource id for its label with a pattern string,
 * and exposes both through UnitLabel.
 */
package com.veldanix.bikeapp.util.units.impl;

import androidx.annotation.StringRes;

import com.veldanix.R;

import app.maps.UnitLabel;

import org.jetbrains.annotations.NotNull;

public enum LengthUnit implements UnitLabel {
    INCH(R.string.units_inch, "#.##"),
    MILLIMETER(R.string.units_millimeter, "#");

    private final int labelRes;
    @NotNull
    private final String pattern;

    private LengthUnit(@StringRes int labelRes, String pattern) {
        this.labelRes = labelRes;
        this.pattern = pattern;
    }

    @Override
    @NotNull
    public String getSymbol() {
        // Returns the pattern string, e.g. "#.##" for INCH and "#" for MILLIMETER.
        return this.pattern;
    }

    @Override
    public int getPrecision() {
        // Returns the label string resource id, not a digit count.
        return this.labelRes;
    }
}
