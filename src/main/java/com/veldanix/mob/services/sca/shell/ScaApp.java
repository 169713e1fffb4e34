/*
 * Writes client-side service events to a KLogger under the "[SCA  CLT]" prefix. Handlebar key
 * events and the online and offline notices are turned into text and passed through onServiceMsg,
 * so all of them share one prefix and Formatter.indent formatting.
 */
package com.veldanix.mob.services.sca.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.services.sca.KeyEvent;
import com.veldanix.mob.services.sca.ScaClient;
import com.veldanix.mob.services.sca.ScaClientEvent;
import com.veldanix.mob.utils.Formatter;

/**
 * Logs sca client events.
 */
public class ScaApp implements ScaClientEvent {
    private final KLogger kLogger;

    public ScaApp(KLogger kLogger){
        this.kLogger = kLogger;
    }

    @Override
    public void onHandlebarKeyPressed(ScaClient sender, KeyEvent keyPressedEvent) {
        // The key event is appended through string concatenation, so its toString value is what
        // appears in the log line.
        onServiceMsg(sender,"Received Handlebar Key Event: " + keyPressedEvent);
    }

    @Override
    public void onServiceMsg(ScaClient sender, String msg) {
        kLogger.log("[SCA  CLT]"+Formatter.indent(msg));
    }

    @Override
    public void onServiceOffline(ScaClient sender) {
        onServiceMsg(sender,"services offline");
    }

    @Override
    public void onServiceOnline(ScaClient sender) {
        onServiceMsg(sender,"services online");
    }
}
