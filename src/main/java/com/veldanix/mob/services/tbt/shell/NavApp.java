/*
 * Logs turn-by-turn sender events to the shell logger, tagged "[TBT  NAV]" to match the
 * dashboard's "[TBT  DSB]" lines. The online and offline events are sent through onServiceMsg as
 * fixed texts.
 */
package com.veldanix.mob.services.tbt.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.services.tbt.TbtSender;
import com.veldanix.mob.services.tbt.TbtSenderEvent;
import com.veldanix.mob.utils.Formatter;

public class NavApp implements TbtSenderEvent {
    private KLogger kLogger;

    public NavApp(final KLogger kLogger) {
        this.kLogger = kLogger;
    }

    @Override
    public void onServiceMsg(final TbtSender source, final String msg) {
        kLogger.log("[TBT  NAV]" + Formatter.indent(msg));
    }

    @Override
    public void onServiceOffline(final TbtSender source) {
        onServiceMsg(source, "services offline");
    }

    @Override
    public void onServiceOnline(final TbtSender source) {
        onServiceMsg(source, "services online");
    }
}
