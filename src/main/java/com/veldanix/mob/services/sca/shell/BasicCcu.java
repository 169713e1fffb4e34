/*
 * Writes server-side service events to the logger it is given. The online and offline notices are
 * routed through onServiceMsg, so every line gets the same "[SCA  SRV]" prefix and passes through
 * Formatter.indent.
 */
package com.veldanix.mob.services.sca.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.Ccuable;
import com.veldanix.mob.services.sca.ScaServer;
import com.veldanix.mob.services.sca.ScaServerEvent;
import com.veldanix.mob.utils.Formatter;

import org.jetbrains.annotations.NotNull;

/**
 * Logs sca server events to the ccu.
 */
public class BasicCcu implements ScaServerEvent {

    private final KLogger ccu;

    /**
     * The Ccuable is stored in a KLogger field, so the language requires Ccuable to be assignable
     * to KLogger.
     */
    public BasicCcu(Ccuable ccu) {
        this.ccu = ccu;
    }

    @Override
    public void onServiceMsg(@NotNull ScaServer sender, @NotNull String msg) {
        ccu.log("[SCA  SRV]"+ Formatter.indent(msg));

    }

    @Override
    public void onServiceOffline(@NotNull ScaServer sender) {
        onServiceMsg(sender,"services offline");
    }

    @Override
    public void onServiceOnline(@NotNull ScaServer sender) {
        onServiceMsg(sender,"services online");
    }
}
