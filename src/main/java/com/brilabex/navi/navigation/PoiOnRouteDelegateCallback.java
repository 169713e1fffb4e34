/*
 * Declares the two hooks, startPoiOnRoute and leavePoiOnRoute, that implementers receive.
 */
package com.brilabex.navi.navigation;

public interface PoiOnRouteDelegateCallback {
    void startPoiOnRoute();
    void leavePoiOnRoute();
}
