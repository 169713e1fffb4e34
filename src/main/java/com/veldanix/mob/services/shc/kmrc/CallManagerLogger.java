/*
 * Callback for free-text service messages, tagged with the sending CallManager.
 */
package com.veldanix.mob.services.shc.kmrc;

import org.jetbrains.annotations.NotNull;

public interface CallManagerLogger {

    void onServiceMsg(@NotNull CallManager caller, @NotNull String msg);

}
