/*
 * Decodes incoming CCU status CAN messages into listener callbacks. Each call to
 * dispatchCanMessage compares the five fields of the new message with a cached copy held by the
 * base class. It writes each changed field into that cache and then reports it, so the listener
 * hears only transitions unless a full resend is requested.
 */
package com.veldanix.mob.can.controller.ccu.ccustatus;

import com.veldanix.mob.can.CanReceiverBase;
import com.veldanix.mob.can.controller.ccu.ShcDashboardScreen;
import com.veldanix.mob.can.controller.ccu.ShcIndicatorSymbol;
import com.veldanix.mob.can.messages.CanMessageBase;
import com.veldanix.mob.can.messages.generated.CCU_Status_1721;

import org.jetbrains.annotations.NotNull;

public class CcuStatusReceiver extends CanReceiverBase {
    private final CcuStatusListener ccuStatusListener;

    public CcuStatusReceiver(@NotNull CcuStatusListener ccuStatusListener) {
        super(new CCU_Status_1721(), ccuStatusListener, "CCU");
        this.ccuStatusListener = ccuStatusListener;
    }

    @Override
    public void dispatchCanMessage(@NotNull CanMessageBase message, boolean sendEvenIfUnChanged) {
        CCU_Status_1721 msg = null;
        // The inherited cache is cast to the same message type that was passed to super; it keeps
        // its values across calls and is what each field is compared against.
        CCU_Status_1721 messageCache = (CCU_Status_1721) this.messageCache;
        try {
            msg = (CCU_Status_1721) message;
        } catch (ClassCastException exception) {
            // A message of another type is ignored without touching the cache or the listener.
            return;
        }

        // With sendEvenIfUnChanged true every field is reported; otherwise only fields whose raw
        // value differs from the cache are.
        if (sendEvenIfUnChanged || msg.CCU_SHC_Status.get() != messageCache.CCU_SHC_Status.get()) {
            // The cache is updated before the callback, so the next comparison uses the value just
            // reported.
            messageCache.CCU_SHC_Status.set(msg.CCU_SHC_Status.get());
            ccuStatusListener.onStatus(((int) messageCache.CCU_SHC_Status.get()) != 0);
        }
        if (sendEvenIfUnChanged || msg.CCU_SHC_Warning.get() != messageCache.CCU_SHC_Warning.get()) {
            messageCache.CCU_SHC_Warning.set(msg.CCU_SHC_Warning.get());
            ccuStatusListener.onWarning(((int) messageCache.CCU_SHC_Warning.get()) != 0);
        }
        if (sendEvenIfUnChanged || msg.CCU_SHC_Indicator_Symbol.get() != messageCache.CCU_SHC_Indicator_Symbol.get()) {
            messageCache.CCU_SHC_Indicator_Symbol.set(msg.CCU_SHC_Indicator_Symbol.get());
            // The raw code is narrowed to int and mapped through ShcIndicatorSymbol, so 2 becomes
            // GREEN.
            ccuStatusListener.onIndicatorSymbol(ShcIndicatorSymbol.valueOf((int) messageCache.CCU_SHC_Indicator_Symbol.get()));
        }
        if (sendEvenIfUnChanged || msg.CCU_SHC_Dash_Screens.get() != messageCache.CCU_SHC_Dash_Screens.get()) {
            messageCache.CCU_SHC_Dash_Screens.set(msg.CCU_SHC_Dash_Screens.get());
            // Same for the dashboard screen: raw 4 becomes FAILURE_SCREEN.
            ccuStatusListener.onDashboardScreen(ShcDashboardScreen.valueOf((int) messageCache.CCU_SHC_Dash_Screens.get()));
        }
        if (sendEvenIfUnChanged || msg.CCU_SHC_Countdown.get() != messageCache.CCU_SHC_Countdown.get()) {
            messageCache.CCU_SHC_Countdown.set(msg.CCU_SHC_Countdown.get());
            // The countdown is handed over as the raw long value, with no scaling.
            ccuStatusListener.onCountDown(messageCache.CCU_SHC_Countdown.get());
        }

    }
}
