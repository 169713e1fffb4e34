/*
 * Lists the article brands and maps each one to an int with getId. GASGAS gives 5, while TESTBRAND
 * and DEVHELPER both give 0, so an id does not identify a single brand.
 */
package com.veldanix.bikeapp.model.impl;

public enum ArticleBrand {
    HQV,
    KTM,
    TESTBRAND,
    GASGAS,
    DEVHELPER;

    public final int getId() {
        switch (this) {
            case HQV: return 2;
            case KTM: return 1;
            case TESTBRAND: return 0;
            case GASGAS: return 5;
            case DEVHELPER: return 0;
            default: return 0;
        }
    }
}
