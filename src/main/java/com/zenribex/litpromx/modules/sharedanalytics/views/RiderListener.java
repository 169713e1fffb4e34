/*
 * Callback taking a rider index plus animate and updateHr flags.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views;

public interface RiderListener {
   void riderIndexUpdated(boolean animate, int riderIndex, boolean updateHr);
}
