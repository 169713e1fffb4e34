/*
 * Receives events from a turn-by-turn receiver and writes each one to the shell logger as a single
 * line. Every callback builds a short text and passes it to onServiceMsg, which adds the "[TBT
 * DSB]" tag and indents the text with Formatter.indent. The source receiver is passed along but
 * never read.
 */
package com.veldanix.mob.services.tbt.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.services.tbt.TbtReceiver;
import com.veldanix.mob.services.tbt.TbtReceiverEvent;
import com.veldanix.mob.services.tbt.Visibility;
import com.veldanix.mob.utils.Formatter;

public class DashBoard implements TbtReceiverEvent {
    private final KLogger kLogger;

    public DashBoard(final KLogger kLogger) {
        this.kLogger = kLogger;
    }

    @Override
    public void onChangeWidgetContent(final TbtReceiver source, final String widget, final String content) {
        // For example, widget "eta" with content "5 min" logs "Change eta content to 5 min".
        onServiceMsg(source, "Change " + widget + " content to " + content);
    }

    @Override
    public void onChangeWidgetVisibility(final TbtReceiver source, final String widget, final Visibility visibility) {
        onServiceMsg(source, "Change " + widget + " visibility to " + visibility);
    }

    @Override
    public void onDefaultUiContext(final TbtReceiver source) {
        onServiceMsg(source, "Set Default UI Context");
    }

    @Override
    public void onGuidanceUiContext(final TbtReceiver source) {
        onServiceMsg(source, "Set Guidance UI Context");
    }

    @Override
    public void onServiceMsg(final TbtReceiver source, final String msg) {
        // This is the only method that writes to the log, so any change to the prefix or
        // indentation applies to all dashboard events.
        kLogger.log("[TBT  DSB]" + Formatter.indent(msg));
    }

    @Override
    public void onServiceOffline(final TbtReceiver source) {
        onServiceMsg(source, "services offline");
    }

    @Override
    public void onServiceOnline(final TbtReceiver source) {
        onServiceMsg(source, "services online");
    }
}
