package com.brilabex.navi.compass;

/**
 * The two compass appearance variants, WORLD and US, that compass code can choose between.
 */
public enum CompassAppearance {
    WORLD,
    US
}
