/*
 * Holds the outgoing CCU status CAN message and lets callers change its fields one at a time.
 * Every setter is synchronized on the sender and calls the inherited check() before writing into
 * the shared canMessage, so writes from different threads do not interleave with each other.
 */
package com.veldanix.mob.can.controller.ccu.ccustatus;

import com.veldanix.mob.can.CanSenderBase;
import com.veldanix.mob.can.controller.ccu.ShcDashboardScreen;
import com.veldanix.mob.can.controller.ccu.ShcIndicatorSymbol;
import com.veldanix.mob.can.messages.generated.CCU_Status_1721;

public class CcuStatusSender extends CanSenderBase {

    public CcuStatusSender() {
        super(new CCU_Status_1721(), 100, "CCU");
    }

    public synchronized void setStatus(boolean status) {
        check();
        ((CCU_Status_1721) canMessage).CCU_SHC_Status.set(status ? 1L : 0L);
    }

    /**
     * Reads and flips the flag inside one synchronized call, so two concurrent toggles cannot both
     * read the same old value; 0 becomes 1 and any nonzero value becomes 0.
     */
    public synchronized void toggleStatus() {
        check();
        CCU_Status_1721 message = (CCU_Status_1721) canMessage;
        message.CCU_SHC_Status.set(message.CCU_SHC_Status.get() == 0L ? 1L : 0L);
    }

    public synchronized void setWarning(boolean warning) {
        check();
        ((CCU_Status_1721) canMessage).CCU_SHC_Warning.set(warning ? 1L : 0L);
    }

    public synchronized void toggleWarning() {
        check();
        CCU_Status_1721 message = (CCU_Status_1721) canMessage;
        message.CCU_SHC_Warning.set(message.CCU_SHC_Warning.get() == 0L ? 1L : 0L);
    }

    /**
     * Writes the constant's numeric code, so GREY stores 1.
     */
    public synchronized void setIndicatorSymbol(ShcIndicatorSymbol indicatorSymbol) {
        check();
        ((CCU_Status_1721) canMessage).CCU_SHC_Indicator_Symbol.set(indicatorSymbol.getValue());
    }

    public synchronized void setDashboardScreen(ShcDashboardScreen dashboardScreen) {
        check();
        ((CCU_Status_1721) canMessage).CCU_SHC_Dash_Screens.set(dashboardScreen.getValue());
    }

    public synchronized void setCountdown(int countdown) {
        check();
        ((CCU_Status_1721) canMessage).CCU_SHC_Countdown.set(countdown);
    }

}
