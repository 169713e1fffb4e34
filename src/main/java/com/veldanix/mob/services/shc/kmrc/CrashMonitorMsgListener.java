/*
 * Callback for plain text messages from the crash monitor.
 */
package com.veldanix.mob.services.shc.kmrc;

import org.jetbrains.annotations.NotNull;

public interface CrashMonitorMsgListener {

    void onMsg(@NotNull String msg);

}
