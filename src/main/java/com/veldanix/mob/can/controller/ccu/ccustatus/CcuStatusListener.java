/*
 * Callbacks the status receiver invokes, one per field of the status message; the booleans are
 * true for any nonzero raw value, and the countdown is passed through unconverted.
 */
package com.veldanix.mob.can.controller.ccu.ccustatus;

import com.veldanix.mob.can.CanReceiverListener;
import com.veldanix.mob.can.controller.ccu.ShcDashboardScreen;
import com.veldanix.mob.can.controller.ccu.ShcIndicatorSymbol;

import org.jetbrains.annotations.NotNull;

public interface CcuStatusListener extends CanReceiverListener {

    void onStatus(boolean status);

    void onWarning(boolean status);

    void onIndicatorSymbol(@NotNull ShcIndicatorSymbol state);

    void onDashboardScreen(@NotNull ShcDashboardScreen state);

    void onCountDown(long countdown);
}
